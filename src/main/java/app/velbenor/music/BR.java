package app.velbenor.music;

/** The field id that observables report a change of their whole value with. */
public class BR {
  public static final int _all = 0;
}
