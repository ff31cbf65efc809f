package com.pelvarix.duanshipin.bean;

/**
 * One merchant category of the top tab strip: its id, name and a short description.
 */
public class CategoryListDto {

    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Never null, so callers may test isEmpty(); a missing description reads "".
     */
    public String getDescription() {
        return description == null ? "" : description;
    }
}
