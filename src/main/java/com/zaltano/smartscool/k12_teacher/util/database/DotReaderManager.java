/*
 * Stores, per named table, one row per student holding a result string and a Gson-encoded list of
 * point strings, in a SQLite database opened through DotReaderDbHelper. addDot and addResult
 * create the table on first use, then either insert a new row or route to saveDot or updateResult
 * when the student already has one. Clearing the points (saveDot with null, reached from
 * removeDot) or writing a result (updateResult) ends in deleteIfEmpty, which removes the row once
 * both values are empty. deleteStudent then drops the table when no rows remain. The static
 * dbHelper is set by the private constructor, so getInstance must run before any call, including
 * the static createTable.
 */
package com.zaltano.smartscool.k12_teacher.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.CorrectData;

import java.util.ArrayList;
import java.util.List;


public class DotReaderManager {
    private static final String TAG = "DotReaderManager";

    private static final String ID_COLUMN = "_id";
    private static final String STUDENT_ID_COLUMN = "student_id";
    /**
     * Holds the result as a plain string, written as given by addResult and updateResult.
     */
    private static final String RESULT_COLUMN = "student_result";
    /**
     * Holds a JSON array of point strings such as ["a","b"], or null once cleared.
     */
    private static final String DOT_COLUMN = "student_dot";

    private static DotReaderManager instance;

    public static Context context=MyApplication.getGlobalContext();
    /**
     * Static and shared by every method; null until the first getInstance call constructs the
     * singleton and assigns it.
     */
    private static DotReaderDbHelper dbHelper;


    private DotReaderManager(){
        this.dbHelper = new DotReaderDbHelper(context);
    }

    /**
     * A plain CREATE TABLE throws SQLiteException when the name already exists, so every caller
     * checks tableExists first.
     */
    public static void createTable(String tableName) {
        String TABLE_CREATE = "CREATE TABLE " + tableName + "("
                + ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + STUDENT_ID_COLUMN + " TEXT NOT NULL,"
                + RESULT_COLUMN + " TEXT ,"
                + DOT_COLUMN + " TEXT )";
        dbHelper.getWritableDatabase().execSQL(TABLE_CREATE);
    }

    /**
     * 单例模式
     */
    public static DotReaderManager getInstance(){
        // Created lazily on the first call; constructing it is also what opens the shared helper.
        if(instance == null){
            instance = new DotReaderManager();
        }
        return instance;
    }

    /**
     * 增加点位数据
     * @param tableName 项目名
     * @param studentId 学生id
     * @param dot 点位字符串
     */
    public void addDot(String tableName, String studentId, String dot){
        // There are three cases. For a new table, the table is created and a row is inserted whose
        // dot column is a one-element list (dot "x" is stored as ["x"]). For an existing student,
        // saveDot appends. Otherwise a fresh row is inserted, and its result column stays null.
        if(!tableExists(tableName)){
            createTable(tableName);
            List<String> list = new ArrayList<>();
            list.add(dot);
            insertRecord(tableName, studentId, DOT_COLUMN, new Gson().toJson(list));
        }else if(hasStudent(tableName, studentId)){
            saveDot(tableName, studentId, dot);
        }else {
            List<String> list = new ArrayList<>();
            list.add(dot);
            insertRecord(tableName, studentId, DOT_COLUMN, new Gson().toJson(list));
        }
    }

    /**
     * 增加结果数据
     * @param tableName
     * @param studentId
     * @param result
     */
    public void addResult(String tableName, String studentId, String result){
        // Mirrors addDot for the result column. For an existing student, updateResult overwrites
        // the result and may delete the row when both values end up empty.
        if(!tableExists(tableName)){
            createTable(tableName);
            insertRecord(tableName, studentId, RESULT_COLUMN, result);
        }else if(hasStudent(tableName, studentId)){
            updateResult(tableName, studentId, result);
        }else {
            insertRecord(tableName, studentId, RESULT_COLUMN, result);
        }
    }

    /**
     * 删除学生
     */
    public void deleteStudent(String tableName, String studentId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes every row carrying this student id.
        int row = db.delete(tableName,
                STUDENT_ID_COLUMN + "=?",
                new String[] {studentId});
        if (row != -1) {
            AspLog.e(TAG, "delete success");
            // Counts the remaining rows after the delete. An empty table is dropped, so
            // tableExists turns false and the next add recreates it.
            String Query = "SELECT * FROM " + tableName;
            db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(Query, null);
            boolean empty = cursor!=null&&cursor.getCount()==0;
            if(cursor!=null){
                cursor.close();
            }
            if(empty){
                dropTable(tableName);
            }
        }
        db.close();
    }

    /**
     * 学生的结果和点位都为空时删除该学生
     */
    public void deleteIfEmpty(String tableName, String studentId){
        // TextUtils.isEmpty treats null and "" alike. A student with no row gives null here, and
        // nothing is deleted.
        CorrectData correctData = queryCorrectData(tableName, studentId);
        if(correctData!=null&& TextUtils.isEmpty(correctData.resultRequest)&&TextUtils.isEmpty(correctData.pointRequest)){
            deleteStudent(tableName, studentId);
        }
    }


    /**
     * 删除表
     * @param tableName 表名
     */
    public void dropTable(String tableName) {
        dbHelper.getWritableDatabase()
                .execSQL("DROP TABLE IF EXISTS " + tableName);
        AspLog.e(TAG, "删除表");

        // Only logs each remaining table name; the returned list is ignored.
        getTableNames(); // 输出剩余的表名

    }

    /**
     * 增加数据
     */
    public void insertRecord(String tableName, String studentId, String column, String value) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        values.put(STUDENT_ID_COLUMN, studentId);
        values.put(column, value);
        // ID_COLUMN is passed as the null-column hack. Only student_id and the named column are
        // set, so the other value column starts as null. insert returns -1 on failure.
        long row = db.insert(tableName, ID_COLUMN, values);
        if (row != -1) {
            AspLog.e(TAG, "add success");
        }
        db.close();
    }

    /**
     * 学生是否存在
     */
    public boolean hasStudent(String tableName, String studentId){
        String Query = "SELECT * FROM " + tableName + " where student_id" + " = ?";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(studentId)});
        // True for one or more matching rows. The add methods insert only when this is false,
        // which keeps one row per student.
        boolean has = cursor!=null&&cursor.getCount()>0;
        if(cursor!=null){
            cursor.close();
        }
        return has;
    }

    /**
     * 判断某张表是否存在
     * @param tableName 表名
     * @return
     */
    public boolean tableExists(String tableName) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Looks the name up in sqlite_master; any returned row means the table exists.
        String sql = "SELECT name FROM sqlite_master WHERE type='table' AND name=" + "'" + tableName + "'";
        Cursor cursor = db.rawQuery(sql, null);//指向开头的指针
        boolean result = true;
        if(!cursor.moveToFirst()){
            result = false;
        }
        cursor.close();//关闭指针
        return result;
    }

    /**
     * 获取所有表名
     * @return
     */
    public List<String> getTableNames() {

        List<String> tableNames = new ArrayList<>();

        try{
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Names come back in descending order. The list also includes internal tables such as
            // sqlite_sequence, which SQLite creates for AUTOINCREMENT.
            String sql ="SELECT name FROM sqlite_master WHERE type='table' ORDER BY name DESC";
            Cursor c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("name"));
                AspLog.e(TAG, name);
                tableNames.add(name);
            }
            c.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        return tableNames;
    }

    /**
     * 查询全表
     */
    public List<CorrectData> queryAllCorrectData(String tableName){
        List<CorrectData> result = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Any exception, for example a missing table, is swallowed; the rows read so far are
        // returned, possibly an empty list.
        try {
            String Query = "SELECT * FROM " + tableName;
            db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(Query, null);
            while(cursor.moveToNext()) {
                String student = cursor.getString(cursor.getColumnIndex(STUDENT_ID_COLUMN));
                String result1 = cursor.getString(cursor.getColumnIndex(RESULT_COLUMN));
                String dot = cursor.getString(cursor.getColumnIndex(DOT_COLUMN));
                // One CorrectData per row in query order, built from the student id, the result
                // and the dot JSON.
                result.add(new CorrectData(student, result1, dot));
            }
        } catch (Exception e) {

        }finally {
            if(cursor!=null){
                cursor.close();
            }
            db.close();
        }
        return result;
    }

    /**
     * 根据 id 查询 并取出对应数据
     */
    public CorrectData queryCorrectData(String tableName, String studentId) {
        String Query = "SELECT * FROM " + tableName + " where student_id" + " = ?";
        SQLiteDatabase db = null;
        Cursor cursor = null;
        CorrectData correctData = null;
        try {
            db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(Query, new String[]{String.valueOf(studentId)});
            // Returns on the first matching row; the finally block still closes the cursor.
            // Returns null when no row matches or the query throws.
            while(cursor.moveToNext()) {
                String student = cursor.getString(cursor.getColumnIndex(STUDENT_ID_COLUMN));
                String result = cursor.getString(cursor.getColumnIndex(RESULT_COLUMN));
                String dot = cursor.getString(cursor.getColumnIndex(DOT_COLUMN));
                correctData = new CorrectData(student, result, dot);
                return correctData;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(cursor!=null){
                cursor.close();
            }
            db.close();
        }
        return null;
    }

    /**
     * 删除点位字符串
     * @param tableName
     * @param studentId
     * @param deleteString
     */
    public void removeDot(String tableName, String studentId, String deleteString){
        if(tableExists(tableName)){
            if(deleteString!=null){
                CorrectData correctData = queryCorrectData(tableName, studentId);
                if(correctData!=null) {
                    if (correctData.pointRequest != null) {
                        // Decodes the stored JSON back into a list of strings.
                        List<String> list = new Gson().fromJson(correctData.pointRequest, new TypeToken<List<String>>() {
                        }.getType());

                        if(!CollectionUtil.isEmpty(list)) {
                            // Removes only the first equal entry. For example, removing "a" from
                            // ["a","b"] leaves ["b"], which is written back; removing "b" next
                            // empties the list and goes to saveDot with null.
                            list.remove(deleteString);
                            AspLog.e(TAG, String.format("delete:%s  studentId:%s   剩余：%s", tableName, studentId, list.size()));
                            if(CollectionUtil.isEmpty(list)){
                                saveDot(tableName, studentId, null);
                            }else {
                                updateDot(tableName, studentId, new Gson().toJson(list));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新点位
     * @param tableName
     * @param studentId
     * @param dot
     */
    public void updateDot(String tableName, String studentId, String dot){
        if(tableExists(tableName)){
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DOT_COLUMN, dot);
            // Overwrites the dot column with the given string as it is, without merging. Unlike
            // saveDot, it never deletes the row.
            int row = db.update(tableName, values, "student_id = ?", new String[]{studentId});

            if(row != -1) {
                AspLog.e(TAG, "update success");
            }
        }
    }

    /**
     * 追加点位，dot 为空时清空点位
     * @param tableName
     * @param studentId
     * @param dot
     */
    public void saveDot(String tableName, String studentId, String dot){
        if(tableExists(tableName)){
            if(dot!=null) {
                // Expects the student's row to exist, which addDot checks before calling.
                CorrectData correctData = queryCorrectData(tableName, studentId);
                List<String> list;
                if (correctData.pointRequest != null) {
                    list = new Gson().fromJson(correctData.pointRequest, new TypeToken<List<String>>() {
                    }.getType());
                } else {
                    list = new ArrayList<>();
                }
                // Keeps the list free of duplicates. ["a"] plus "a" stays ["a"], while ["a"] plus
                // "b" becomes ["a","b"].
                if (!list.contains(dot)) {
                    list.add(dot);
                }
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(DOT_COLUMN, new Gson().toJson(list));
                int row = db.update(tableName, values, "student_id = ?", new String[]{studentId});

                if (row != -1) {
                    AspLog.e(TAG, "update success");
                }
            }else{
                // With a null dot, the column is cleared to SQL NULL, then the row is deleted if
                // the result is empty too.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(DOT_COLUMN, dot);
                int row = db.update(tableName, values, "student_id = ?", new String[]{studentId});

                if(row != -1) {
                    AspLog.e(TAG, "update success");
                }
                deleteIfEmpty(tableName, studentId);
            }
        }
    }

    /**
     * 更新结果
     * @param tableName
     * @param studentId
     * @param result
     */
    public void updateResult(String tableName, String studentId, String result){
        if(tableExists(tableName)){
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(RESULT_COLUMN, result);
            // Overwrites the result. A null or empty result, together with no stored points, makes
            // deleteIfEmpty remove the row.
            int row = db.update(tableName, values, "student_id = ?", new String[]{studentId});

            if(row != -1) {
                AspLog.e(TAG, "update success");
            }
            deleteIfEmpty(tableName, studentId);
        }
    }


}
