package models;

import android.graphics.Bitmap;

import java.util.function.UnaryOperator;

/** An editor filter: its name and what it does to a bitmap. */
public class ImageEntry {
    public UnaryOperator<Bitmap> filter;
}
