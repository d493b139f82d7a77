/*
 * Keeps an ordered list of integer item keys for one user and home in a file under the
 * app-specific external files directory, and uses it to reorder group lists. The constructor
 * builds the file name and loads the file at once. moveFavorite and applyFavoritesToGroupList
 * reload the file first, change the in-memory favoriteKeys, then write the whole list back through
 * save, while appendGroupItems adds to the keys already in memory before saving.
 * applyFavoritesToGroupList rewrites the file with the key of every item it returns, so the saved
 * order follows the last list it produced.
 */
package com.ht.connected.home.mobile.favorite;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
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

public class ContextFavoriteDataList {

    /**
     * Item keys in saved order; load replaces this with a fresh list before reading, so it stays
     * empty when the file is missing or unreadable.
     */
    private ArrayList<Integer> favoriteKeys;
    private String fileName = null;

    public ContextFavoriteDataList(Context context, LoginItem loginItem, MyHomeItem currentMyHomeItem, String preFixName) {
        fileName = preFixName + "_"
                + loginItem.userEmail.replace("@", "_").replace(".", "_")
                + String.valueOf(currentMyHomeItem.getMyHomeNo())
                + ".dat";
        Logger.d("FavoriteDataList fileNameString : " + fileName);
        this.favoriteKeys = new ArrayList<>();
        // Fills favoriteKeys from an earlier session; a missing file just leaves the list empty.
        this.load(context);
    }

    /**
     * Appends each item's key, in list order, after the keys in memory without reloading, then
     * overwrites the file; keys already stored are added again, and an element that is not a
     * BaseCommonGroupItem makes the cast throw ClassCastException.
     */
    public void appendGroupItems(Context context, List currentArray) {
        int currentArrayMax = currentArray.size();
        for (int count = 0; count < currentArrayMax; count++) {
            BaseCommonGroupItem currentDataValue = (BaseCommonGroupItem)currentArray.get(count);
            this.favoriteKeys.add(currentDataValue.getDataIdentifyKey());
        }
        this.save(context);
    }

    /**
     * Reads the format save writes: an ObjectOutputStream header followed by raw ints. The loop
     * has no count, so it ends only when readInt throws EOFException at the end of the data; an
     * empty saved list gives an empty result. Any other IOException, including a missing file,
     * returns null while favoriteKeys stays the empty list set above.
     */
    public ArrayList<Integer> load(Context context) {
        FileInputStream fis = null;
        this.favoriteKeys = new ArrayList<>();
        try {
            File dir = new File(context.getExternalFilesDir(null).getPath() + "/HTHOME/favorite");
            // mkdirs creates the folder on first use, but the read still fails when the file
            // itself has not been written yet.
            dir.mkdirs();

            File file = new File(dir, fileName);

            Logger.d("");
            fis = new FileInputStream(file);

            ObjectInputStream ois = new ObjectInputStream(fis);
            try {
                int currentValue;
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
     * Reorders the caller's list and removes the matched items from it. Stored keys are walked
     * from last to first, each moving the first item with that key (key 0 never matches) to the
     * front of the result, so matched items end up in stored order; unmatched items then go ahead
     * of them in their original order. Example: stored [5, 3], items keyed [3, 7, 5, 9] give [7,
     * 9, 5, 3], and the caller's list is left holding [7, 9]. The file is then rewritten with all
     * four keys.
     */
    public List<BaseCommonGroupItem> applyFavoritesToGroupList(Context context, List<BaseCommonGroupItem> currentArray) {
        this.load(context);

        List<BaseCommonGroupItem> replaceFavoriteFirstArray = new ArrayList<>();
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
                    // remove(i) shifts later items left, so the loop must break at once instead of
                    // running on with the old currentArrayMax.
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
        // Walking backwards while inserting at index 0 keeps the leftovers in their original order
        // ahead of the matched items.
        for (int newArrayCount = newArraySize - 1; newArrayCount >= 0; newArrayCount--) {
            BaseCommonGroupItem currentDataValue = currentArray.get(newArrayCount);
            replaceFavoriteFirstArray.add(0,currentDataValue);
        }

        //array를 sorting 해서 리턴한다
        this.favoriteKeys.clear();
        // Clearing first makes the file hold exactly the returned order, dropping stored keys that
        // matched no item.
        this.appendGroupItems(context, replaceFavoriteFirstArray);

        ArrayList<BaseCommonGroupItem> arrayList = new ArrayList<>();
        arrayList.addAll(replaceFavoriteFirstArray);
        return arrayList;
    }

    /**
     * Moves one key by position: toLocation indexes the list after the removal, so keys [a, b, c]
     * with move(0, 2) give [b, c, a]. An index out of range throws IndexOutOfBoundsException
     * before anything is saved.
     */
    public void moveFavorite(Context context, int fromLocation, int toLocation) {
        this.load(context);
        Logger.d("replaceFavoriteDataListWithIndex size : " + this.favoriteKeys.size());
        int removeFavoriteKey = this.favoriteKeys.remove(fromLocation);
        this.favoriteKeys.add(toLocation, removeFavoriteKey);
        this.save(context);
    }

    /**
     * Overwrites the file with a stream header and one writeInt per key, the format load reads
     * back; an IOException is only printed, so callers get no failure signal.
     */
    public void save(Context context) {
        FileOutputStream fos;
        try {

            File dir = new File( context.getExternalFilesDir(null).getPath() + "/HTHOME/favorite");
            dir.mkdirs();

            File file;
            file = new File(dir, fileName);

            Logger.d("groupItem getDataIdentifyKey fileNameString : " + fileName);
            fos = new FileOutputStream(file);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            int currentDataValue;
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
