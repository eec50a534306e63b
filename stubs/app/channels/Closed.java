package app.channels;

/** Stands in for kotlinx.coroutines' Closed token under the name ActionContinuation uses: what a closed channel yields. */
public final class Closed {
}
