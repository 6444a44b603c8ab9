/*
 * Holds only an empty process-globals sub, which returns an empty string.
 */
package frases.hyper.app;

public class firebasemessaging {
public static String  _process_globals() throws Exception{
return "";
}
}
