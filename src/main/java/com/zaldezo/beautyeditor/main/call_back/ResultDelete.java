package com.zaldezo.beautyeditor.main.call_back;

/**
 * Told with the path once a file is deleted.
 */
public interface ResultDelete {
    void onResultDeleteFile(String path);
}
