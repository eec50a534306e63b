package models;

/** A choice of a radio list: its id and label. */
public final class AnimationOption {
    public final int id;
    public final String label;

    public AnimationOption(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
