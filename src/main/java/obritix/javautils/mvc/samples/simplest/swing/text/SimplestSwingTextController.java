/*
 * Gives the text component its UI for Swing or mock mode and sets its text to "Hello World!" on
 * construction. The window controller fetches this UI through getUi to put it in its frame.
 */
package obritix.javautils.mvc.samples.simplest.swing.text;

import obritix.javautils.mvc.samples.simplest.common.text.ISimplestTextUi;
import obritix.javautils.mvc.samples.simplest.common.text.SimplestMockTextComponent;
import obritix.javautils.mvc.utils.component.SwingComponentController;

/**
 * The Simplest Text Controller for Swing UI.
 */
public class SimplestSwingTextController
    extends SwingComponentController<ISimplestTextUi> {

  public SimplestSwingTextController() {

    ISimplestTextUi ui = getUi();
    ui.setText("Hello World!");
  }


  @Override
  public ISimplestTextUi buildUi(boolean mockEnabled) {

    ISimplestTextUi ui;
    // The window controller casts this result to the matching class for the same flag, so both
    // branches must stay in step.
    if (mockEnabled) {
      ui = new SimplestMockTextComponent();
    } else {
      ui = new SimplestSwingTextComponent();
    }
    return ui;
  }
}
