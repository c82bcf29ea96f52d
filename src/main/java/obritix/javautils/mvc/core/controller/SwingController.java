package obritix.javautils.mvc.core.controller;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.core.ui.UiLibrary;

/**
 * Representa um controller especilizado para Swing (AWT).
 * Um controller Swing controla um componente swing (Swing UI) que pode ser uma tela, um pedaço de controle.
 * Por exemplo, uma tela do sistema pode ser implementada por um controller. Vários controllers são
 * encadeados em uma hierarquia de controladores para constituir o sistema.
 *
 * Subclasses devem ser públicas e ter um construtor sem argumentos, para serem criadas por createChild.
 *
 * Usa esta classe quando for componentes Swing.
 * Não usar esta classe para JavaFX!
 *
 * @see FxController
 *
 *
 * @param <U> o tipo da interface à qual o controlador está associado.
 */
public abstract class SwingController<U extends IUi> extends Controller<U> {
  /**
   * Construtor padrão.
   */
  protected SwingController() {
    // getUi requires a real component of this controller to report SWING as its library, and a
    // component built in mock mode to report none.
    setUiLibrary(UiLibrary.SWING);
  }

}
