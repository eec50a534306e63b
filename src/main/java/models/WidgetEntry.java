package models;

/** A widget and the folder it shows. */
public class WidgetEntry {
}
