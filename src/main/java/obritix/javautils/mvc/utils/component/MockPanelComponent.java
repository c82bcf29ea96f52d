package obritix.javautils.mvc.utils.component;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.core.ui.UiLibrary;

/**
 * A mock UI for a panel component.
 */
public class MockPanelComponent implements IUi {

  @Override
  public UiLibrary getUiLibrary() {
    // A mock belongs to no library, so callers must accept null.
    return null;
  }

}
