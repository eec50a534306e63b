package adapters;

/** The list of media of a screen (the properties dialog hands its paths through it). */
public class MediaAdapter extends BaseAdapter {
}
