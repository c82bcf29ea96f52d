/*
 * Shows the Swing text panel as the whole content of a frame window. The window controller hands
 * in the text component it got from its child controller and calls adjustWindow in beforeStart.
 */
package obritix.javautils.mvc.samples.simplest.swing.window;

import javax.swing.JPanel;

import obritix.javautils.mvc.samples.simplest.common.window.ISimplestWindowUi;
import obritix.javautils.mvc.samples.simplest.common.window.SimplestWindowCallbacks;
import obritix.javautils.mvc.samples.simplest.swing.text.SimplestSwingTextComponent;
import obritix.javautils.mvc.utils.window.common.WindowCallbacks;
import obritix.javautils.mvc.utils.window.swing.SwingFrameWindow;

/**
 * A simple Window with one component.
 */
public class SimplestSwingWindow extends SwingFrameWindow<JPanel>
    implements
      ISimplestWindowUi {

  /**
   * A close request closes this frame and then exits the process with status 0.
   */
  final SimplestWindowCallbacks callbacks = new SimplestWindowCallbacks();

  private SimplestSwingTextComponent textUi;

  public SimplestSwingWindow(SimplestSwingTextComponent textUi) {
    this.textUi = textUi;
  }

  @Override
  public JPanel getWindowContent() {
    return textUi;
  }

  @Override
  public void adjustWindow() {
    setTitle("Hello Swing!");
    setLocation(500, 500);
    // Unlike the JavaFX window, the size here is set on the frame itself: 400 by 300.
    setSize(400, 300);
  }

  @Override
  public WindowCallbacks getWindowCallbacks() {
    return callbacks;
  }
}
