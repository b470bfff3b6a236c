package signals;

/**
 * Event sent through RefreshViewModel's refresh flow to ask the screen to reload.
 */
public class RefreshSignal {
}
