package model;

import java.util.List;

/** An image and its hash: 32 gradient values, then 81 brightness values. */
public final class HashedFile {
    public List<Integer> hash;
    public String path;
    public String label;
    public String details;
}
