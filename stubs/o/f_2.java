package o;

/**
 * Stand-in for an outside type that ListenerHolder.observe takes; none of its members is called.
 */
public interface f_2 {
}
