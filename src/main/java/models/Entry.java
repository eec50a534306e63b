package models;

/** An entry of a media list: a file or a section header. */
public class Entry implements java.io.Serializable {
}
