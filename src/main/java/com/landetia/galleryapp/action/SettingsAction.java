package com.landetia.galleryapp.action;

import activities.BaseActivity;

/** The settings screen, as far as its export and import jobs (TaskRunnable kinds 16 and 17) need it. */
public class SettingsAction extends BaseActivity {
}
