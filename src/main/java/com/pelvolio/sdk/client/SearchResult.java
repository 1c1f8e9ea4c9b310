/*
 * Abstract base for search callbacks: a subclass supplies onSuccess for the found Music list and
 * onFailure for an ErrorInfo.
 */
package com.pelvolio.sdk.client;

import java.util.List;

public abstract class SearchResult extends ISearchResult.Stub {

    @Override
    public abstract void onSuccess(List<Music> musics);

    @Override
    public abstract void onFailure(ErrorInfo errorInfo);
}
