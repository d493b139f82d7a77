/*
 * Keeps an ordered list of integer item keys for one user and home, optionally narrowed to one
 * room, in a file under the shared external storage root, and uses it to reorder group lists and
 * IpcViewItem lists. The two constructors differ only in the file name, and both load the file at
 * once. insertFavorite, removeFavorite, moveFavorite and the two apply methods reload from the
 * file, edit favoriteKeys and write the whole list back, while containsFavorite and the check in
 * addFavorite read only the keys in memory. removeAll deletes such files for one user.
 */
package com.ht.connected.home.mobile.favorite;

import android.content.Context;
import android.os.Environment;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import com.orhanobut.logger.Logger;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoriteDataList {

    /**
     * Keys in saved order; load replaces it with a new empty list before reading, so it stays
     * empty when the file is missing.
     */
    private ArrayList<Integer> favoriteKeys;
    private String fileName = null;

    public FavoriteDataList(LoginItem loginItem, MyHomeItem currentMyHomeItem, RoomItem currentRoomItem, String preFixName) {
        fileName = preFixName + "_"
                + loginItem.userEmail.replace("@", "_").replace(".", "_")
                + String.valueOf(currentMyHomeItem.getMyHomeNo())
                + "_"
                + String.valueOf(currentRoomItem.getRoomNo())
                + ".dat";
        Logger.d("FavoriteDataList fileNameString : " + fileName);
        this.favoriteKeys = new ArrayList<Integer>();
        this.load();
    }

    public FavoriteDataList(LoginItem loginItem, MyHomeItem currentMyHomeItem, String preFixName) {
        fileName = preFixName + "_"
                + loginItem.userEmail.replace("@", "_").replace(".", "_")
                + String.valueOf(currentMyHomeItem.getMyHomeNo())
                + ".dat";
        Logger.d("FavoriteDataList fileNameString : " + fileName);
        this.favoriteKeys = new ArrayList<Integer>();
        this.load();
    }

    /**
     * Deletes every favorite file of the user, for all homes and rooms and all prefixes, from the
     * folder of this class and from the one of ContextFavoriteDataList.
     */
    public static void removeAll(Context context, LoginItem loginItem) {
        // The leading "_" matches the separator after the prefix, so the user part is only found
        // where some prefix precedes it.
        String user = "_" + loginItem.userEmail.replace("@", "_").replace(".", "_");
        File[] dirs = {
                new File(Environment.getExternalStorageDirectory().getPath() + "/HTHOME/" + "favorite"),
                new File(context.getExternalFilesDir(null).getPath() + "/HTHOME/favorite")};
        for (File dir : dirs) {
            File[] files = dir.listFiles();
            // listFiles returns null when the folder does not exist or cannot be listed, so that
            // folder is skipped.
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // The name is the prefix, the user part, then the home number (and "_" and the
                // room number): "allDevice_a_b_com3_12.dat".
                String name = file.getName();
                int at = name.indexOf(user);
                if (at > 0 && name.endsWith(".dat") && at + user.length() < name.length()
                        && Character.isDigit(name.charAt(at + user.length()))) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Appends each item's key after the keys in memory without reloading, then saves; keys already
     * stored are added again, and elements must be BaseCommonGroupItem or the cast throws
     * ClassCastException.
     */
    public void appendGroupItems(List currentArray) {
        int currentArrayMax = currentArray.size();
        for (int count = 0; count < currentArrayMax; count++) {
            BaseCommonGroupItem currentDataValue = (BaseCommonGroupItem)currentArray.get(count);
            this.favoriteKeys.add(currentDataValue.getDataIdentifyKey());
        }
        this.save();
    }

    /**
     * Same as appendGroupItems, for lists whose elements are IpcViewItem.
     */
    public void appendIpcItems(List currentArray) {
        int currentArrayMax = currentArray.size();
        for (int count = 0; count < currentArrayMax; count++) {
            IpcViewItem currentDataValue = (IpcViewItem) currentArray.get(count);
            this.favoriteKeys.add(currentDataValue.getDataIdentifyKey());
        }
        this.save();
    }

    /**
     * Reads back what save wrote: a stream header, then ints until readInt throws EOFException,
     * the only way the loop ends. A missing file or other IOException returns null, though
     * favoriteKeys is already a new empty list.
     */
    public ArrayList<Integer> load() {
        FileInputStream fis = null;
        this.favoriteKeys = new ArrayList<Integer>();
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/HTHOME/" + "favorite");
            //만약 해당 디렉토리가 존재하지 않으면 만들어라
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, fileName);

            Logger.d("");
            fis = new FileInputStream(file);

            ObjectInputStream ois = new ObjectInputStream(fis);
            try {
                int currentValue = 0;
                int count = 0;
                while (true) {
                    currentValue = ois.readInt();
                    this.favoriteKeys.add(count, currentValue);
                    count++;
                }
            }catch(EOFException e) {
                ois.close();
                fis.close();
            }
            return this.favoriteKeys;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same reordering as applyFavoritesToGroupList, for IpcViewItem lists: it likewise removes
     * matched items from the caller's list and saves the key of every returned item.
     */
    public List<IpcViewItem> applyFavoritesToIpcList(List<IpcViewItem> currentArray) {
        this.load();

        List<IpcViewItem> replaceFavoriteFirstArray = new ArrayList<IpcViewItem>();
        int favoriteDataListSize = favoriteKeys.size();
        Logger.d("favoriteDataList favoriteDataList : " + this.favoriteKeys.toString());

        for (int favoriteDataListCount = favoriteDataListSize -1; favoriteDataListCount >= 0; favoriteDataListCount--) {
            int favoriteListKey = favoriteKeys.get(favoriteDataListCount); //앞 부터가 아니다 뒤로부터 처리하자
            int currentArrayMax = currentArray.size();
            Logger.d("favoriteDataList ------------------------------------------------");
            Logger.d("favoriteDataList currentArrayMax : " + currentArrayMax);
            IpcViewItem ipcViewItem;
            for (int i = 0; i < currentArrayMax; i++) {
                ipcViewItem = currentArray.get(i);
                Logger.d("favoriteDataList getDataIdentifyKey : i : [" + favoriteDataListCount + "],  j :[" + i+ "] " +ipcViewItem.getDataIdentifyKey() );
                if(ipcViewItem.getDataIdentifyKey() == favoriteListKey && favoriteListKey != 0)
                {
                    ipcViewItem = currentArray.remove(i); //기존 저장된 한개를 지우고, 그 한개를 다시 추가한다.
                    Logger.d("favoriteDataList currentArray size : " + currentArray.size());
                    if(ipcViewItem != null)
                    {
                        Logger.d("favoriteDataList currentArray add : i : [" + favoriteDataListCount + "],  j :[" + i+ "] " );
                        replaceFavoriteFirstArray.add(0, ipcViewItem);
                    }
                    break;
                }
            }
        }

        //나머지 목록 소트하지 않고 붙이자
        int newArraySize = currentArray.size();
        for (int newArrayCount = newArraySize - 1; newArrayCount >= 0; newArrayCount--) {
            IpcViewItem currentDataValue = currentArray.get(newArrayCount);
            replaceFavoriteFirstArray.add(0,currentDataValue);
        }

        //array를 sorting 해서 리턴한다
        this.favoriteKeys.clear();
        this.appendIpcItems(replaceFavoriteFirstArray);

        ArrayList<IpcViewItem> arrayList = new ArrayList<>();
        arrayList.addAll(replaceFavoriteFirstArray);
        return arrayList;
    }

    /**
     * Walks stored keys from last to first, each moving the first item with that key out of the
     * caller's list to the front of the result, so matched items keep stored order; key 0 never
     * matches. Leftover items then go in front in their original order, and the file is rewritten
     * with every returned key. Example: stored [8, 1, 6], items keyed [6, 2, 8, 0] give [2, 0, 8,
     * 6]; key 1 matched nothing and is dropped, and the caller's list is left holding [2, 0].
     */
    public List<BaseCommonGroupItem> applyFavoritesToGroupList(List<BaseCommonGroupItem> currentArray) {
        this.load();

        List<BaseCommonGroupItem> replaceFavoriteFirstArray = new ArrayList<BaseCommonGroupItem>();
        int favoriteDataListSize = favoriteKeys.size();
        Logger.d("favoriteDataList favoriteDataList : " + this.favoriteKeys.toString());

        for (int favoriteDataListCount = favoriteDataListSize -1; favoriteDataListCount >= 0; favoriteDataListCount--) {
            int favoriteListKey = favoriteKeys.get(favoriteDataListCount); //앞 부터가 아니다 뒤로부터 처리하자
            int currentArrayMax = currentArray.size();
            Logger.d("favoriteDataList ------------------------------------------------");
            Logger.d("favoriteDataList currentArrayMax : " + currentArrayMax);
            BaseCommonGroupItem groupItem;
            for (int i = 0; i < currentArrayMax; i++) {
                groupItem = currentArray.get(i);
                Logger.d("favoriteDataList getDataIdentifyKey : i : [" + favoriteDataListCount + "],  j :[" + i+ "] " +groupItem.getDataIdentifyKey() );
                if(groupItem.getDataIdentifyKey() == favoriteListKey && favoriteListKey != 0)
                {
                    // Removing shifts later items, so the break below is needed to stop the loop
                    // from using the old currentArrayMax.
                    groupItem = currentArray.remove(i); //기존 저장된 한개를 지우고, 그 한개를 다시 추가한다.
                    Logger.d("favoriteDataList currentArray size : " + currentArray.size());
                    if(groupItem != null) {
                        Logger.d("favoriteDataList currentArray add : i : [" + favoriteDataListCount + "],  j :[" + i+ "] " );
                        replaceFavoriteFirstArray.add(0, groupItem);
                    }
                    break;
                }
            }
        }

        //나머지 목록 소트하지 않고 붙이자
        int newArraySize = currentArray.size();
        // Walking backwards while inserting at index 0 keeps the leftovers in their original
        // order.
        for (int newArrayCount = newArraySize - 1; newArrayCount >= 0; newArrayCount--) {
            BaseCommonGroupItem currentDataValue = currentArray.get(newArrayCount);
            replaceFavoriteFirstArray.add(0,currentDataValue);
        }

        //array를 sorting 해서 리턴한다
        this.favoriteKeys.clear();
        this.appendGroupItems(replaceFavoriteFirstArray);

        ArrayList<BaseCommonGroupItem> arrayList = new ArrayList<>();
        arrayList.addAll(replaceFavoriteFirstArray);
        return arrayList;
    }

    /**
     * Reloads, removes the first occurrence of the item's key if present and saves; with an absent
     * key the file is still rewritten unchanged.
     */
    public void removeFavorite(BaseCommonGroupItem groupItem) {
        Logger.d("groupItem getDataIdentifyKey Delete");

        this.load();
        // indexOf searches by the boxed key, while remove below gets an int and so removes by
        // position, not by value.
        int groupIdKeyIndex = favoriteKeys.indexOf(groupItem.getDataIdentifyKey());
        if (-1 != groupIdKeyIndex) {
            favoriteKeys.remove(groupIdKeyIndex);
        }
        this.save();
    }

    /**
     * Reloads, drops any stored copy of the key, then inserts it at location, which indexes the
     * list after that removal: keys [4, 9, 6] with item 6 at 0 give [6, 4, 9]. A location above
     * the new size throws IndexOutOfBoundsException before saving.
     */
    public void insertFavorite(BaseCommonGroupItem groupItem, int location) {
        this.load();
        int groupIdKeyIndex = favoriteKeys.indexOf(groupItem.getDataIdentifyKey());
        if (-1 != groupIdKeyIndex) { //중복되는것 제거하고
            favoriteKeys.remove(groupIdKeyIndex);
        }
        favoriteKeys.add(location, groupItem.getDataIdentifyKey());
        Logger.d("groupItem getDataIdentifyKey save : " + groupItem.getDataIdentifyKey());
        this.save();
    }

    /**
     * Checks only the keys in memory from the last load or change, without reading the file.
     */
    public boolean containsFavorite(int groupId) {
        int groupIdKeyIndex = favoriteKeys.indexOf(groupId);
        if (-1 == groupIdKeyIndex) { //favorite의 목록이 없다.
            return false;
        } else { //favorite의 목록이 있다.
            return true;
        }
    }

    /**
     * Inserts at the front only when the in-memory keys lack the item; insertFavorite then
     * reloads, so the file's current content is what gets changed, and any copy already in the
     * file is removed first.
     */
    public void addFavorite(BaseCommonGroupItem groupItem) {
        int groupIdKeyIndex = favoriteKeys.indexOf(groupItem.getDataIdentifyKey());
        if(-1 == groupIdKeyIndex) //없어야만 추가한다. > insert explict location = 0 인 위치에서 처리해야한다.
        {
            this.insertFavorite(groupItem, 0);
        }
    }

    /**
     * Moves a key by position; toLocation counts after the removal, so [a, b, c] with move(2, 0)
     * gives [c, a, b].
     */
    public void moveFavorite(int fromLocation, int toLocation) {
        this.load();
        Logger.d("replaceFavoriteDataListWithIndex size : " + this.favoriteKeys.size());
        int removeFavoriteKey = this.favoriteKeys.remove(fromLocation);
        this.favoriteKeys.add(toLocation, removeFavoriteKey);
        this.save();
    }

    /**
     * Overwrites the file with a stream header and one writeInt per key, the format load reads
     * back; an IOException is only printed.
     */
    public void save() {
        FileOutputStream fos = null;
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/HTHOME/" + "favorite");
            //만약 해당 디렉토리가 존재하지 않으면 만들어라
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file;
            file = new File(dir, fileName);

            Logger.d("groupItem getDataIdentifyKey fileNameString : " + fileName);
            fos = new FileOutputStream(file);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            int currentDataValue = 0;
            for (Iterator<Integer> it = this.favoriteKeys.iterator(); it.hasNext();) {
                currentDataValue = (int)it.next();
                Logger.d("groupItem getDataIdentifyKey currentDataValue : " + currentDataValue);
                oos.writeInt(currentDataValue); //이렇게 하면 나중에 엔딩이 처리가 되지 않는다.
            }
            oos.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
