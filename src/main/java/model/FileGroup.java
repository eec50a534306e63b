package model;

import java.util.ArrayList;
import java.util.List;

/** A group of files that are copies of each other; id is its index in the group list plus one. */
public final class FileGroup {
    public boolean selected;
    public int id;
    public List<FileEntry> entries = new ArrayList<>();
}
