package frases.hyper.app;

import anywheresoftware.b4a.keywords.Common;

public class starter {
public static keyvaluestore _favorites = null;

public static String  _process_globals() throws Exception{
_favorites = new keyvaluestore();
return "";
}
/**
 * Runs once per process, before the first activity is created: opens the favorites store in the
 * app's own files folder.
 */
public static String  _service_create() throws Exception{
_favorites._initialize(Common.File.getDirInternal(),"favorites.db");
return "";
}
}
