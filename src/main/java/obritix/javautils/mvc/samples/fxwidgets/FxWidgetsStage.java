/*
 * Builds a JavaFX window that shows standard controls side by side in their enabled, disabled,
 * selected and unselected states. The constructor stacks a menu bar over a padded content box and
 * fills that box by calling one create helper per control kind. Every helper builds its layout
 * boxes through createHbox or createVbox, so spacing and padding stay uniform. The window
 * framework reaches the root pane and the callbacks through the two overridden getters.
 */
package obritix.javautils.mvc.samples.fxwidgets;

import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Control;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.PasswordField;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import obritix.javautils.mvc.utils.window.common.IWindowUi;
import obritix.javautils.mvc.utils.window.common.WindowCallbacks;
import obritix.javautils.mvc.utils.window.fx.FxStageWindow;

public class FxWidgetsStage extends FxStageWindow<Pane> implements IWindowUi {

  /**
   * Gap in pixels placed between neighbouring children of every box built by the helpers.
   */
  public static final int SPACING = 5;

  private final VBox pane;
  private final WindowCallbacks callbacks;

  /**
   * Padding applied on all four sides of each helper box, so nesting adds up: a text field in box1
   * sits 10 px inside box1, which itself sits 10 px inside the outer box, 20 px from the outer
   * edge.
   */
  private final int INSET = 10;

  public FxWidgetsStage(String cssPath) {
    // The callbacks are created before the content so that the close handler registered below has
    // an object to attach to.
    callbacks = new WindowCallbacks<>();
    pane = new VBox();

    // A null path means no stylesheet was given; otherwise the "file:" prefix turns a path such as
    // "a.css" into "file:a.css".
    if (cssPath != null) {
      addCss("file:" + cssPath);
    }

    // MenuBar
    {
      MenuBar menuBar = new MenuBar();

      // The menu items have no action handlers, and the View menu stays empty, so the bar only
      // shows how menus look.
      Menu menuFile = new Menu("File");
      menuFile.getItems().addAll(new MenuItem("A"), new MenuItem("B"));
      Menu menuEdit = new Menu("Edit");
      menuEdit.getItems().addAll(new MenuItem("C"), new MenuItem("D"));
      Menu menuView = new Menu("View");

      menuBar.getMenus().addAll(menuFile, menuEdit, menuView);
      // Being the first child of the vertical root, the menu bar is drawn above the content.
      pane.getChildren().addAll(menuBar);
    }

    // Content
    {
      VBox box = createVbox();
      pane.getChildren().addAll(box);

      // The request-close callback ends the whole process with status 0 and ignores its ui and
      // userData arguments.
      callbacks.setRequestCloseCallback((ui, userData) -> System.exit(0));

      setTitle("FX Widgets");

      ObservableList<Node> children = box.getChildren();

      // The order of these adds sets the top-to-bottom order on screen. Only the labels and texts
      // sections come wrapped in a TitledPane; the rest are bare boxes.
      children.add(createLabelPane());
      children.add(createTextPane());
      children.add(createTogglePane());
      children.add(createRadioPane());
      children.add(createComboPane());
      children.add(createButtonPane());
      children.add(createCheckPane());
      children.add(createSliderPane());
      children.add(createHiperlinkPane());
    }

  }

  /**
   * The return type is Control because the section is wrapped in a TitledPane rather than returned
   * as a box.
   */
  private Control createLabelPane() {
    Label labA = new Label("Campo de rótulo");

    HBox box = createHbox();
    box.getChildren().add(labA);

    return new TitledPane("Labels", box);
  }

  private Control createTextPane() {

    // The first four fields cover each mix of editable and disabled; txtE and txtF start empty so
    // that their prompt text shows.
    TextField txtA = new TextField("ativo");
    TextField txtB = new TextField("ativo e não editável");
    txtB.setEditable(false);
    TextField txtC = new TextField("inativo");
    txtC.setDisable(true);
    TextField txtD = new TextField("inativo e não editável");
    txtD.setEditable(false);
    txtD.setDisable(true);
    TextField txtE = new TextField();
    txtE.setPromptText("Prompt...");
    PasswordField txtF = new PasswordField();
    txtF.setPromptText("Senha...");

    VBox box1 = createVbox();
    box1.getChildren().add(txtA);
    box1.getChildren().add(txtB);
    box1.getChildren().add(txtC);
    VBox box2 = createVbox();
    box2.getChildren().add(txtD);
    box2.getChildren().add(txtE);
    box2.getChildren().add(txtF);

    HBox box = createHbox();
    box.getChildren().add(box1);
    box.getChildren().add(box2);

    return new TitledPane("Texts", box);
  }

  /**
   * All three buttons share one group, so selecting one deselects the others; elemC joins the
   * group but cannot be clicked because it is disabled.
   */
  private HBox createTogglePane() {
    ToggleGroup grp = new ToggleGroup();
    ToggleButton elemA = new ToggleButton("Selected");
    elemA.setToggleGroup(grp);
    elemA.setSelected(true);
    ToggleButton elemB = new ToggleButton("Not Selected");
    elemB.setToggleGroup(grp);
    ToggleButton elemC = new ToggleButton("Disabled");
    elemC.setDisable(true);
    elemC.setToggleGroup(grp);

    HBox box = createHbox();
    box.getChildren().add(elemA);
    box.getChildren().add(elemB);
    box.getChildren().add(elemC);

    return box;
  }

  private HBox createCheckPane() {
    // The boxes cover combinations of selected and indeterminate; B and D also set
    // allowIndeterminate to false, so user clicks on them switch only between checked and
    // unchecked.
    CheckBox elemA = new CheckBox("Selected and Indeterminate");
    elemA.setSelected(true);
    elemA.setIndeterminate(true);
    CheckBox elemB = new CheckBox("Selected and Determinate");
    elemB.setSelected(true);
    elemB.setIndeterminate(false);
    elemB.setAllowIndeterminate(false);
    CheckBox elemC = new CheckBox("Unselected and Indeterminate");
    elemC.setSelected(false);
    elemC.setIndeterminate(true);
    CheckBox elemD = new CheckBox("Unselected and Determinate");
    elemD.setSelected(false);
    elemD.setIndeterminate(false);
    elemD.setAllowIndeterminate(false);
    CheckBox elemE = new CheckBox("Disabled and selected");
    elemE.setDisable(true);
    elemE.setSelected(true);
    CheckBox elemF = new CheckBox("Disabled and unselected");
    elemF.setDisable(true);
    elemF.setSelected(false);

    VBox box1 = createVbox();
    box1.getChildren().add(elemA);
    box1.getChildren().add(elemB);
    box1.getChildren().add(elemC);
    VBox box2 = createVbox();
    box2.getChildren().add(elemD);
    box2.getChildren().add(elemE);
    box2.getChildren().add(elemF);

    HBox box = createHbox();
    box.getChildren().add(box1);
    box.getChildren().add(box2);

    return box;
  }

  private HBox createComboPane() {
    // Both combos hold the same three strings and start on "Option A", which is one of the listed
    // items.
    ComboBox cmbA = new ComboBox();
    cmbA.getItems().addAll("Option A", "Option B", "Option C");
    cmbA.setValue("Option A");
    ComboBox cmbB = new ComboBox();
    cmbB.getItems().addAll("Option A", "Option B", "Option C");
    cmbB.setValue("Option A");
    cmbB.setDisable(true);

    HBox box = createHbox();
    box.getChildren().add(cmbA);
    box.getChildren().add(cmbB);

    return box;
  }

  /**
   * No action handler is attached, so the URLs are shown only as link text.
   */
  private HBox createHiperlinkPane() {
    Hyperlink elemA = new Hyperlink();
    elemA.setText("http://www.enabled.com");
    Hyperlink elemB = new Hyperlink();
    elemB.setText("http://www.disabled.com");
    elemB.setDisable(true);

    HBox box = createHbox();
    box.getChildren().add(elemA);
    box.getChildren().add(elemB);

    return box;
  }

  private HBox createButtonPane() {
    Button btnA = new Button("Enabled");
    // Each button gets its own tooltip, one on the enabled button and one on the disabled button.
    btnA.setTooltip(new Tooltip("This button is nice!"));
    Button btnB = new Button("Disabled");
    btnB.setDisable(true);
    btnB.setTooltip(new Tooltip("This button is not nice!"));

    HBox box = createHbox();
    box.getChildren().add(btnA);
    box.getChildren().add(btnB);

    return box;
  }

  private HBox createRadioPane() {
    // The radio buttons use their own group, separate from the toggle buttons, so a choice here
    // does not affect that section.
    ToggleGroup radGrp = new ToggleGroup();
    RadioButton radA = new RadioButton("Selected");
    radA.setToggleGroup(radGrp);
    radA.setSelected(true);
    RadioButton radB = new RadioButton("Not Selected");
    radB.setToggleGroup(radGrp);
    RadioButton radC = new RadioButton("Disabled");
    radC.setToggleGroup(radGrp);
    radC.setDisable(true);

    HBox radBox = createHbox();
    radBox.getChildren().add(radA);
    radBox.getChildren().add(radB);
    radBox.getChildren().add(radC);

    return radBox;
  }

  private HBox createSliderPane() {

    // All three sliders cover 0 to 100 and start at 40; they differ only in tick marks, tick
    // labels and the disabled state of elemC.
    Slider elemA = new Slider();
    elemA.setMin(0);
    elemA.setMax(100);
    elemA.setValue(40);
    elemA.setShowTickLabels(true);
    elemA.setShowTickMarks(true);

    Slider elemB = new Slider();
    elemB.setMin(0);
    elemB.setMax(100);
    elemB.setValue(40);
    elemB.setShowTickLabels(false);
    elemB.setShowTickMarks(true);

    Slider elemC = new Slider();
    elemC.setMin(0);
    elemC.setMax(100);
    elemC.setValue(40);
    elemC.setShowTickLabels(false);
    elemC.setShowTickMarks(false);
    elemC.setDisable(true);

    HBox box = createHbox();
    box.getChildren().add(elemA);
    box.getChildren().add(elemB);
    box.getChildren().add(elemC);

    return box;
  }

  /**
   * Gives each horizontal box a 5 px gap and 10 px padding, so every section is laid out the same
   * way.
   */
  private HBox createHbox() {
    HBox box = new HBox();
    box.setSpacing(SPACING);
    box.setPadding(new Insets(INSET, INSET, INSET, INSET));
    return box;
  }

  /**
   * The vertical counterpart of createHbox, with the same spacing and padding.
   */
  private VBox createVbox() {
    VBox box = new VBox();
    box.setSpacing(SPACING);
    box.setPadding(new Insets(INSET, INSET, INSET, INSET));
    return box;
  }

  @Override
  public Pane getWindowContent() {
    // Returns the root VBox, which holds the menu bar and the content box.
    return pane;
  }

  @Override
  public WindowCallbacks getWindowCallbacks() {
    // Returns the callbacks object that holds the exit-on-close handler set up in the constructor.
    return callbacks;
  }
}
