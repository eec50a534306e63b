package com.landetia.galleryapp.action;

import java.util.ArrayList;

import activities.BaseActivity;

/** The media search screen, as far as its search job (TaskRunnable kind 10) needs it. */
public class BadhaDataAction extends BaseActivity {
    /** The media the search goes through. */
    public static ArrayList items = new ArrayList();
    public int listId;
}
