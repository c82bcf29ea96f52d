package obritix.javautils.mvc.core.controller;

/**
 * Erro na criação de um controlador ou na construção da sua interface.
 */
public class ControllerException extends RuntimeException {

  /**
   * Construtor
   *
   * @param message a mensagem de erro
   */
  public ControllerException(String message) {
    super(message);
  }

  /**
   * Construtor
   *
   * @param message a mensagem de erro
   * @param cause   a causa do erro
   */
  public ControllerException(String message, Throwable cause) {
    super(message, cause);
  }
}
