/*
 * Paged response that adds a rows-plus-total payload and page size and index to the inherited
 * code, error and message fields, and repeats several inherited accessors.
 */
package cn.pelvarix.library.mvvmbase.poje;

public class BaseBean<T>  extends BaseResponseBean {

    /**
     * The payload is a rows-and-total wrapper rather than a bare T as in BaseEntity.
     */
    private BaseRowsBean<T> data;

	private int pageSize;
	private int pageIndex;


	public int getCode() {
		return code;
	}

	public BaseRowsBean<T> getData() {
		return data;
	}

	public String getError() {
		return error;
	}

	/**
	 * Falls back from error_description to message and then to an empty string, so unlike the
	 * parent it never returns null; for example, both null gives "".
	 */
	public String getError_description() {
		return error_description == null ? message == null ? "" : message : error_description;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(BaseRowsBean<T> data) {
		this.data = data;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setError_description(String error_description) {
		this.error_description = error_description;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}


}
