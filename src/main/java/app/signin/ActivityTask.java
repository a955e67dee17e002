package app.signin;

/**
 * Work held back until its caller is ready to run it.
 */
abstract class ActivityTask {
    /**
     * Runs the held work. Subclasses decide what that is.
     */
    public abstract void launch();
}
