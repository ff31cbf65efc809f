package com.cc.library;

/**
 * When the default adapter is used, this is called after the dialog has started to animate out.
 */
public interface OnItemClickListener {

    /**
     * @param position dialog item's position in List
     * @param item dialog item {@see BaseSmartDialog.items}
     */
    void onItemClick(int position, Item item);
}
