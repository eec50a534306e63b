package android.support.v4.media;

/** The resize dialog's holder: the dialog shown (e) and the job to run when it is done (d). */
public final class b_2 {
    public Object d;
    public Object e;
}
