/*
 * Empty type that serves as the parameter type of ThreadPoolExecutorFactory's constructor, which
 * receives null.
 */
package app.measurement.dynamite;

final class NullArgs {
}
