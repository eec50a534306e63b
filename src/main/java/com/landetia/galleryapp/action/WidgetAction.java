package com.landetia.galleryapp.action;

import activities.BaseActivity;

/** The widget set-up screen, as far as TaskRunnable kinds 19 and 20 need it. */
public class WidgetAction extends BaseActivity {
}
