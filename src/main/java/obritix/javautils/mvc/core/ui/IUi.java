package obritix.javautils.mvc.core.ui;

/**
 * A UI for this framework.
 */
public interface IUi {

  /**
   * A method to identify the {@link UiLibrary} library.
   *
   * @return the library identifier
   */
  UiLibrary getUiLibrary();

  /**
   * Casts the given {@link IUi} object to a class that is a subclass of the object's class. An
   * example in order to make it clear:
   * <p>
   * <blockquote><pre>
   * IUi object1; // some initialized IUi object
   * SpecialIUi object2 = IUi.castTo(object1, SpecialIUi.class);
   * </pre></blockquote>
   *
   * @param object the object to cast
   * @param clazz  the subclass type to cast our object to
   * @param <U>    the superclass of the desired type. Must extend {@link IUi}
   * @param <T>    the desired subclass type
   * @return an object of the subclass type
   */
  static <U extends IUi, T extends IUi> T castTo(U object, Class<T> clazz) {
    // A null object fails here with a NullPointerException before any check runs.
    Class<? extends IUi> objectClass = object.getClass();
    // Fails unless the object's runtime class is the requested type or a subtype of it, so the
    // cast below never gets a mismatched type.
    if (!clazz.isAssignableFrom(objectClass)) {
      String fmt = "Object class %s is not assignable to class %s!";
      String err = String.format(fmt, objectClass, clazz);
      throw new RuntimeException(err);
    }
    if (!clazz.isInstance(object)) {
      String fmt = "Object is not really of class %s!";
      String err = String.format(fmt, clazz);
    }
    return clazz.cast(object);
  }

}
