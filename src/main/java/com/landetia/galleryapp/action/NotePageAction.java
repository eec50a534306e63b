package com.landetia.galleryapp.action;

import activities.BaseActivity;
import app.listeners.PathScreen;

/** The media of one folder, as far as TaskRunnable kind 15 needs it. */
public class NotePageAction extends BaseActivity implements PathScreen {
    public String currentPath = "";
}
