/*
 * Records pen packets to a file and replays a recorded file through the pen handlers. createFile
 * opens a new file in append mode and turns recording on, writeRecord appends one record per call,
 * and closeFile stops recording and returns the path. A record is a length byte (payload size plus
 * 6), a type byte, 6 MAC bytes and the payload. parseFile reads records in this layout, decodes
 * each payload with ByteUtils.decodePacket and dispatches on its first byte. One lazily created
 * instance holds the recording state.
 */
package com.dalrilor.bpen.file;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalrilor.bpen.callback.StoreDataCallback;
import com.dalrilor.bpen.common.PacketValidator;
import com.dalrilor.bpen.common.CommonUtils;
import com.dalrilor.bpen.common.ByteUtils;
import com.dalrilor.bpen.handler.PenDataHandler;
import com.dalrilor.bpen.handler.PenInfoHandler;
import com.dalrilor.bpen.handler.PenOfflineHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PenFileParser {
    public static PenFileParser instance = null;

    public boolean recording = false;
    public String filePath = "";
    public FileOutputStream outputStream = null;

    /**
     * It is created on the first call and reused after that, so every caller shares recording,
     * filePath and outputStream.
     */
    public static PenFileParser getInstance(){
        if(instance == null)
            instance = new PenFileParser();

        return instance;
    }

    /**
     * 解析脱机文件
     * @return <ul style="color:red;">
     *     <li>-1 没有可读写的SD卡</li>
     *     <li>-2 脱机文件不存在</li>
     *     <li>-5 解析失败</li>
     *     <li>1  解析完成</li>
     *     </ul>
     */
    @SuppressLint("NewApi")
    public int parseFile(Context context, String fromFilePath, StoreDataCallback storeDataCallback){
        if(!CommonUtils.isStorageAvailable(context))
            return -1;

        File file = new File(fromFilePath);
        if(!file.exists()){
            return -2;
        }

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file.getAbsolutePath());
            byte[] length = new byte[2];
            byte[] bytes = new byte[255];
            byte[] macAddress = new byte[6];
            byte[] originalData;

            PenDataHandler penDataHandler = new PenDataHandler(storeDataCallback);
            PenInfoHandler penInfoHandler = new PenInfoHandler(storeDataCallback);
            PenOfflineHandler penOfflineHandler = new PenOfflineHandler(storeDataCallback);

            while (fileInputStream.read(length, 0, 2) != -1){
                // Only lengths 6 to 80 are accepted; any other value stops parsing with -5.
                if(length[0] > 80 || length[0] < 6)
                    return -5;

                // After the 2-byte header come 6 MAC bytes, then length[0] - 6 payload bytes,
                // which is at most 74 under the 6–80 limit.
                int len = fileInputStream.read(macAddress, 0, 6);
                if(len == -1)
                    return -5;

                len = fileInputStream.read(bytes, 0, length[0] - 6);
                if(len == -1)
                    return -5;

                // The payload size is passed along because the 255-byte buffer is reused and may
                // still hold bytes from a longer earlier record.
                originalData = ByteUtils.decodePacket(macAddress, bytes, length[0] - 6);

                if(originalData[0] == 0){
                    //信息
                    if(originalData[1] == 1){//星笔信息
                        penInfoHandler.handlePenInfo(macAddress, originalData);
                    }else if(originalData[1] == 32){//脱机控制返回
                        penInfoHandler.handleOfflineControl(macAddress, originalData);
                    }
                }else if(originalData[0] == 1){//点数据
                    penDataHandler.handlePointData(macAddress, originalData);
                }else if(originalData[0] == 2){//脱机数据
                    // A FileNotFoundException from an offline record is printed, and the loop goes
                    // on to the next record.
                    try{
                        PacketValidator.validate(originalData);
                        penOfflineHandler.handleOfflineData(macAddress, originalData);
                    }catch (FileNotFoundException e){
                        e.printStackTrace();
                    }
                }else if(originalData[0] == 6 || originalData[0] == 7){//笔尖按下
                    // This branch has no catch of its own, so a checked exception here reaches the
                    // outer catch and ends the loop.
                    PacketValidator.validate(originalData);
                    // Subtracting 6 maps types 6 and 7 to 0 and 1; types 8 and 9 map the same way
                    // below.
                    penDataHandler.handlePenDown(macAddress, originalData, originalData[0] - 6);
                }else if(originalData[0] == 8 || originalData[0] == 9){//脱机笔尖按下
                    try{
                        PacketValidator.validate(originalData);
                        penOfflineHandler.handleOfflinePenDown(macAddress, originalData, originalData[0] - 8);
                    }catch (FileNotFoundException e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e1){
            e1.printStackTrace();
        } finally {
            if(fileInputStream != null){
                try {
                    fileInputStream.close();
                } catch (IOException e2){
                    e2.printStackTrace();
                }
            }
        }

        return 1;
    }

    /**
     * 创建文件
     * @return <ul style="color:red;">
     *     <li>-1 没有可读写的SD卡</li>
     *     <li>-3 创建文件失败</li>
     *     <li>-4 文件不存在</li>
     *     <li> 1 创建文件成功</li>
     *     </ul>
     */
    public int createFile(Context context, String dir, String filename){
        if(!CommonUtils.isStorageAvailable(context)){
            return -1;
        }

        File file = new File(dir);
        boolean res = false;
        // Missing directories are created with their parents first. In both branches,
        // createNewFile returns false when the file already exists, which gives -3, so an existing
        // file is never reused.
        if(!file.exists()){
            file.mkdirs();
            File file1 = new File(file.getAbsolutePath() + "/" + filename);
            try {
                res = file1.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return -3;
            }

            if(res){
                file = file1;
            }else{
                return -3;
            }
        }else{
            file = new File(file.getAbsolutePath() + "/" + filename);
            try {
                res = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return -3;
            }

            if(!res){
                return -3;
            }
        }

        recording = true;
        try {
            // The stream opens in append mode, and writeRecord needs both this stream and
            // recording.
            outputStream = new FileOutputStream(file.getAbsolutePath(), true);
            filePath = file.getAbsolutePath();
            return 1;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return -4;
    }

    /**
     * On success it returns the closed file's path and clears filePath. With no stream, or if
     * close throws, it returns the current filePath instead.
     */
    public String closeFile(){
        if(outputStream != null){
            try {
                String path = filePath;
                outputStream.close();

                recording = false;
                filePath = "";
                return path;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return filePath;
    }

    public void writeRecord(byte[] datas, String macAddress, int type){
        if(recording && outputStream != null){
            // Colons are stripped before hex decoding, and the result should be 6 bytes so that it
            // fills offsets 2–7.
            byte[] macBytes = ByteUtils.hexToBytes(macAddress.replaceAll(":", ""));

            byte[] fileBytes = new byte[datas.length + 8];
            // For example, a 20-byte payload gives a 28-byte record with first byte 26, which
            // parseFile reads back as 20 payload bytes. Any payload above 74 bytes gives a length
            // that parseFile rejects with -5.
            fileBytes[0] = (byte) (datas.length + 6);
            fileBytes[1] = (byte) type;

            System.arraycopy(macBytes, 0, fileBytes, 2, macBytes.length);
            System.arraycopy(datas, 0, fileBytes, 8, datas.length);

            try {
                outputStream.write(fileBytes);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
