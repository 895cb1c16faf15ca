/*
 * Route metadata on a type: with CLASS retention the annotation is kept in class files for
 * build-time tools but can't be read by reflection at run time.
 */
package com.taltevo.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the router paths that open a screen and the typed query values it takes; the route
 * table RouterMapping_application is written from these.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Router {
    /**
     * The only required member; every typed-parameter array defaults to empty.
     */
    String[] value();

    String[] intParams() default {};

    String[] longParams() default {};

    String[] booleanParams() default {};

    String[] byteParams() default {};
}
