package obritix.javautils.mvc.utils.window.common;

/**
 * Interface for window builder.
 *
 * @param <C> the window content type
 *
 */
public interface IWindowBuilder<C> {
  /**
   * Builds the content and returns the implemented window content.
   *
   * @return The constructed window content.
   */
  C getWindowContent();
}
