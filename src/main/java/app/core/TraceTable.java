/*
 * Stores trace entries in the SQLite table app_trace3, each row holding a time string and a
 * content text, using SqliteTable's query, save and delete helpers. saveOrGetId keeps content
 * unique: it returns the id of an existing row with the same content instead of inserting a new
 * one. queryPage returns one page ordered by time. toRecordList turns any cursor over these
 * columns into TraceRecord objects.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class TraceTable extends SqliteTable {
    public TraceTable(Context context){
        super(context,"app_trace3","Create table if not exists app_trace3(_id Integer primary key AUTOINCREMENT," +
                "time VARCHAR(50),content TEXT);");
    }

    /**
     * The orderBy argument is stored as the row's time value, and content must match exactly for a
     * row to be reused. The result is either the new row id from saveValues or the id of the first
     * matching record.
     */
    @Override
    public long saveOrGetId(String orderBy, String content){
        // reuse the id of an existing row with the same content
        Cursor cursor = query("content",content,"time",1);
        // Rows are read into the list before the cursor is closed, since the list is built from
        // it.
        ArrayList<TraceRecord> records = toRecordList(cursor);
        if(cursor!=null){
            cursor.close();
        }
        if(records.size()==0){
            ContentValues cv = new ContentValues();
            cv.put("time",orderBy);
            cv.put("content",content);
            return saveValues(cv);
        }else{
            return records.get(0).getId();
        }
    }

    @Override
    public ArrayList<TraceRecord> queryPage(int page, int pagesize){
        Cursor cursor = query("time",page,pagesize);
        ArrayList<TraceRecord> rs = toRecordList(cursor);
        if(cursor!=null)
            cursor.close();
        return rs;
    }
    @Override
    public boolean delete(long id){
        return deleteOne(id);
    }

    /**
     * Returns an empty list for a null or empty cursor. Otherwise it reads every remaining row,
     * looking up each column index by name only once.
     */
    public final ArrayList<TraceRecord> toRecordList(Cursor cursor) {
        ArrayList<TraceRecord> list = new ArrayList<>();
        if(cursor == null){
            return list;
        }
        if(cursor.getCount()==0){
            return list;
        }
        int priIndex = cursor.getColumnIndex("_id");
        int timeIndex = cursor.getColumnIndex("time");
        int contentIndex = cursor.getColumnIndex("content");
        while(cursor.moveToNext()){
            long _id = cursor.getLong(priIndex);
            String time = cursor.getString(timeIndex);
            String content = cursor.getString(contentIndex);
            list.add(new TraceRecord(_id,time,content));
        }
        return list;
    }
}
