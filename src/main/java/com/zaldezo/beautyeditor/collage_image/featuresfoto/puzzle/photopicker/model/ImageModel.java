package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.model;

/**
 * One image of the device, or one folder of them: the grid shows pathFile as the picture, name as
 * the title and count as the number of images.
 */
public class ImageModel {
    private String name;
    private String pathFolder;
    private String pathFile;
    private int count;
    private boolean selected;

    public ImageModel(String name, String pathFolder, String pathFile) {
        this.name = name;
        this.pathFolder = pathFolder;
        this.pathFile = pathFile;
    }

    public String getName() {
        return name;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public String getPathFile() {
        return pathFile;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
