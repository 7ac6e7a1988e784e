/*
 * Single callback through which a caller runs one unit of work.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface;

public interface IHandler {
    void doWork();
}
