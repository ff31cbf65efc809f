package cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder;

/**
 * Makes a new page Holder for each page view the banner creates.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
