/*
 * Turns a page of user history from the server into HistoryItem rows in the shared
 * HistoryPresentationModel, then shows them. Each of the four constructors shows progress, records
 * the section id and one query kind (plain, keyword, filter value, or both), and registers itself
 * as the ResponseHandler result callback. After a login refresh it stores the new login and asks
 * the presenter for the same kind of load again. With result code "100" it converts each entry,
 * attaching doorbell or wallpad media data, then hands the whole list and its size to the view.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.loader;

import android.text.format.DateFormat;

import com.google.gson.internal.LinkedTreeMap;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresenter;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresenterImpl;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;
import com.ht.connected.home.mobile.repository.data.entity.user_history.UserHistorySdbEntity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryItemV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2PageEntity;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryListPresenter extends ResponseHandler<HistoryPresenter, HistoryPresenterImpl, HistoryPresentationModel, Response<ApiResponse<UserHistoryV2PageEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<UserHistoryV2PageEntity>>> {

    /**
     * A sectionId of -1 makes a successful response replace the model's list. Any other value
     * appends the new page to what is already there.
     */
    private int sectionId;
    /**
     * filterValue keeps -1 and keyword keeps "" unless a constructor for that query kind sets
     * them.
     */
    private int filterValue = -1;
    private String keyword = "";
    /**
     * Each constructor sets exactly one of these four flags, and onHttpRefresh uses them to choose
     * which load to repeat.
     */
    private boolean isPlainQuery = false;
    private boolean hasKeyword = false;
    private boolean hasFilterValue = false;
    private boolean hasKeywordAndFilter = false;

    public HistoryListPresenter(HistoryPresenterImpl view, int sectionId) {
        super(view);

        getView2().showProgress();
        this.sectionId = sectionId;
        this.isPlainQuery = true;

        super.setResultCallback(this);
    }

    /**
     * Keyword-only query; on refresh it repeats as loadHistoryWithFilter.
     */
    public HistoryListPresenter(HistoryPresenterImpl view, int sectionId, String keywordMessage) {
        super(view);

        getView2().showProgress();
        this.sectionId = sectionId;
        this.hasKeyword = true;
        this.keyword = keywordMessage;


        super.setResultCallback(this);
    }

    /**
     * Filter-value-only query; on refresh it repeats as loadHomeHistory.
     */
    public HistoryListPresenter(HistoryPresenterImpl view, int sectionId, int filterValue) {
        super(view);

        getView2().showProgress();
        this.sectionId = sectionId;
        this.hasFilterValue = true;
        this.filterValue = filterValue;


        super.setResultCallback(this);
    }

    /**
     * Keyword plus filter value; on refresh it repeats as loadHomeHistoryWithFilter.
     */
    public HistoryListPresenter(HistoryPresenterImpl view,int sectionId, int filterValue, String keywordMessage) {
        super(view);

        getView2().showProgress();
        this.sectionId = sectionId;
        this.hasKeywordAndFilter = true;
        this.keyword = keywordMessage;
        this.filterValue = filterValue;

        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<UserHistoryV2PageEntity>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);

                // Repeat the same kind of query after the login was refreshed
                if(!isPlainQuery) {
                    if (hasKeyword == true) {
                        getPresenter().loadHistoryWithFilter(sectionId, keyword);
                    }
                    else if (hasFilterValue == true) {
                        getPresenter().loadHomeHistory(sectionId, filterValue);
                    } else if(hasKeywordAndFilter == true) {
                        getPresenter().loadHomeHistoryWithFilter(sectionId,filterValue,keyword);
                    }else {
                        getPresenter().loadHistory(sectionId);
                    }
                }
                else {
                    getPresenter().loadHistory(sectionId);
                }
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().dismissProgress();

                // "100" is the success result code
                switch (response.body().getResultCode()) {
                    case "100": {
                        // Clearing before the loop turns the response into a replacement. For
                        // example, with 20 rows already shown and a new page of 20, sectionId -1
                        // leaves 20 rows and any other sectionId leaves 40.
                        if(sectionId == -1) {
                            getModel3().getHistoryItemList().clear();
                        }

                        // When the result data or its history list is null, nothing is added and
                        // limit and size keep their old values, but the view is still refreshed
                        // below. After a -1 clear this shows an empty list.
                        if(response.body().getResultData() != null) {
                            if(response.body().getResultData().getHistoryList() != null) {
                                UserHistoryV2PageEntity entity = response.body().getResultData();

                                for (UserHistoryItemV2Entity item : entity.getHistoryList()) {
                                    HistoryItem historyItem = new HistoryItem();

                                    historyItem.setHistoryNo(item.getHistoryNo());
                                    historyItem.setMessage(item.getMessage());
                                    historyItem.setFilterSubtype(item.getFilterSubtype());
                                    historyItem.setHomeNickname(item.getHomeNickname());
                                    historyItem.setTargetNickname(item.getTargetNickname());
                                    historyItem.setType(item.getType());
                                    historyItem.setHomeNo(item.getHomeNo());

                                    // new Date treats createTime as milliseconds since the epoch.
                                    // The raw value is kept as well, through setCreateTime.
                                    Date date = new Date(item.getCreateTime());

                                    Locale locale;
                                    locale = getContext2().getResources().getConfiguration().locale;
                                    // getBestDateTimePattern rearranges the yyyy-MM-dd HH:mm:ss
                                    // skeleton into the device locale's preferred order, so the
                                    // stored date text depends on the locale.
                                    SimpleDateFormat sdf = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "yyyy-MM-dd HH:mm:ss"));

                                    historyItem.setCreateTime(item.getCreateTime());
                                    historyItem.setDate(sdf.format(date));

                                    // Data is skipped when it is null or equal to the string
                                    // "null". Otherwise it is cast to LinkedTreeMap, the type Gson
                                    // uses for JSON objects in untyped fields. This cast sits
                                    // before the try block.
                                    if (item.getData() != null && !(item.getData().equals("null"))) {
                                        LinkedTreeMap<String, Object> dataMap = (LinkedTreeMap<String, Object>) item.getData();

                                        try {
                                            // Doorbell and wallpad events may carry a recorded image or video
                                            if (item.type.equals("device")) {
                                                // Only DOORBELL and WALLPAD subtypes of type
                                                // "device" get media data. Every other entry is
                                                // added with no sdb data set.
                                                switch (item.filterSubtype) {
                                                    case "DOORBELL":
                                                    case "WALLPAD": {
                                                        UserHistorySdbEntity sdb = new UserHistorySdbEntity();

                                                        sdb.setType((String) dataMap.get("type"));

                                                        if (dataMap.get("eventId") != null) {
                                                            sdb.setEventId((String) dataMap.get("eventId"));
                                                        }

                                                        if (dataMap.get("eventTime") != null) {
                                                            // Gson parses untyped JSON numbers as Double, so
                                                            // every number is cast to Double first and then
                                                            // narrowed with longValue or intValue.
                                                            sdb.setEventTime(((Double) dataMap.get("eventTime")).longValue());
                                                        }

                                                        sdb.setFileKind((String) dataMap.get("fileKind"));
                                                        sdb.setFilePath((String) dataMap.get("filePath"));

                                                        if (dataMap.get("fileSize") != null) {
                                                            sdb.setFileSize(((Double) dataMap.get("fileSize")).intValue());
                                                        }

                                                        if (dataMap.get("fileKind") != null) {
                                                            // Thumbnail path and size are read only for fileKind
                                                            // "video". Other kinds leave them unset.
                                                            if (sdb.getFileKind().equals("video")) {
                                                                sdb.setThumbnailPath((String) dataMap.get("thumbnailPath"));

                                                                if (dataMap.get("thumbnailSize") != null) {
                                                                    sdb.setThumbnailSize(((Double) dataMap.get("thumbnailSize")).intValue());
                                                                }
                                                            }
                                                        }

                                                        // An entry without a filePath gets null media data,
                                                        // even when its other fields were parsed.
                                                        if ((String) dataMap.get("filePath") == null) {
                                                            sdb = null;
                                                        }

                                                        historyItem.setSdbData(sdb);

                                                        break;
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A failure while reading the map, such as a null type
                                            // or subtype or an unexpected value type, is only
                                            // printed. The item is still added, with no media data
                                            // if the failure came before setSdbData.
                                            e.printStackTrace();
                                        }
                                    }

                                    getModel3().getHistoryItemList().add(historyItem);
                                }

                                // Limit and size come from the page just received and overwrite
                                // the earlier values.
                                getModel3().setLimit(entity.getLimit());
                                getModel3().setSize(entity.getSize());
                            }
                        }

                        // toggleEmptyLayout receives the total count after this page was added.
                        getView2().showHistoryItems(getModel3().getHistoryItemList());
                        getView2().toggleEmptyLayout(getModel3().getHistoryItemList().size());

                        break;
                    }
                    default: {
                        // Any code other than "100" leaves the model's list as it was and shows an
                        // alert that carries the code.
                        getView2().showAlertDialog(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage())
                        );
                    }
                }
            }
        }, () -> {
            // Final callback for NetworkResponseHandler, so that progress is dismissed when the
            // success action is not reached.
            hideLoading();
        });
    }

    private void hideLoading() {
        getView2().dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Every thrown error leads to the same generic network-error alert, and the list is left
        // as it was.
        getView2().dismissProgress();

        getView2().showAlertDialog(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents)
        );
    }
}
