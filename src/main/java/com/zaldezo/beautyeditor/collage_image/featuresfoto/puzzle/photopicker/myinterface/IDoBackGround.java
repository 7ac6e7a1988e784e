/*
 * Callback pair: reports a background-state flag, then signals completion.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface;

public interface IDoBackGround {
    void onDoBackGround(boolean isBackground);

    void onCompleted();
}
