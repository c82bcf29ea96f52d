package obritix.javautils.mvc.samples.simplest.common.text;

import obritix.javautils.mvc.core.ui.IUi;

/**
 * Simplest text component UI.
 */
public interface ISimplestTextUi extends IUi {

  /**
   * Sets the text content.
   *
   * @param text the text
   */
  void setText(String text);

  /**
   * Gets the text content.
   *
   * @return the text
   */
  String getText();
}
