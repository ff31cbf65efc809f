/*
 * Page payload that holds a list of rows of type T, with the total record count kept as a separate
 * int.
 */
package cn.pelvarix.library.mvvmbase.poje;

import java.util.List;

public class BaseRowsBean<T> {



	private int totalRecords;
	private List<T> rows;

	public List<T> getRows() {
		return rows;
	}

	public int getTotalRecords() {
		return totalRecords;
	}



	public void setRows(List<T> rows) {
		this.rows = rows;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
}
