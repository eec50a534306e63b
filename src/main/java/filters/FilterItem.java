package filters;

/** One entry of the editor's filter strip. */
public final class FilterItem {
}
