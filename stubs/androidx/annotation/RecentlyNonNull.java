// Stand-in for androidx.annotation.RecentlyNonNull, a marker the platform SDK's android.jar carries and no
// served artifact (androidx.annotation included) does; it has no effect at run time.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
