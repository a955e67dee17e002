package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the annotation that the ad SDK's own jar carries (in no served jar): marks a value
 * that may not be null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
