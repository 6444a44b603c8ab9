package frases.hyper.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.objects.collections.List;

/**
 * A persistent map of strings, kept in an SQLite file. Values are stored as text.
 */
public class keyvaluestore {
private SQLiteDatabase _sql = null;

public String  _initialize(String _dir,String _filename) throws Exception{
_sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir,_filename),null);
_sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value TEXT)");
return "";
}
public String  _put(String _key,Object _value) throws Exception{
_sql.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)",new Object[]{_key,String.valueOf(_value)});
return "";
}
/**
 * Returns the value of the key, or null when the key is missing.
 */
public Object  _get(String _key) throws Exception{
Cursor _c = _sql.rawQuery("SELECT value FROM main WHERE key = ?",new String[]{_key});
try {
return _c.moveToFirst() ? _c.getString(0) : null;
} finally {
_c.close();
}
}
public boolean  _containskey(String _key) throws Exception{
return _get(_key)!=null;
}
public String  _remove(String _key) throws Exception{
_sql.execSQL("DELETE FROM main WHERE key = ?",new Object[]{_key});
return "";
}
public String  _deleteall() throws Exception{
_sql.execSQL("DELETE FROM main");
return "";
}
/**
 * Returns the keys in the order they were first stored.
 */
public List  _listkeys() throws Exception{
List _keys = new List();
_keys.Initialize();
Cursor _c = _sql.rawQuery("SELECT key FROM main ORDER BY rowid",null);
try {
while (_c.moveToNext()) {
_keys.Add(_c.getString(0));
}
} finally {
_c.close();
}
return _keys;
}
}
