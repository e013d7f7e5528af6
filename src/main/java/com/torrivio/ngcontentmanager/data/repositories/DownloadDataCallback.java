/*
 * One object fills two roles, depending on which constructor built it. As a task creator it turns
 * a track group into one task per entry, using a TaskFactory, TaskParameters and an int array of
 * selections. As a listener it forwards each delivery, with a repository, context and
 * DownloadDataMessage, to NousConductorRepositoryImpl.startDownload. The four fields are typed as
 * Object and cast back on use, so each method works only on instances made by its matching
 * constructor; any other mix throws ClassCastException.
 */
package com.torrivio.ngcontentmanager.data.repositories;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import app.callback.TrackGroup;

import app.download.Delivery;
import app.download.TaskCreator;

import app.tasks.TaskFactory;
import app.tasks.TaskFactoryCallback;
import app.tasks.TaskListener;
import app.tasks.TaskParameters;

import java.util.List;

public final class DownloadDataCallback implements TaskCreator, TaskListener {

    public final Object owner;
    public final boolean allowFlag;
    public final Object payload;
    public final Object message;

    public DownloadDataCallback(NousConductorRepositoryImpl owner, boolean allowFlag, Context payload, NousConductorRepositoryImpl.DownloadDataMessage message) {
        this.owner = owner;
        this.allowFlag = allowFlag;
        this.payload = payload;
        this.message = message;
    }

    @Override
    public List createTasks(TrackGroup trackGroup, int[] formatSupport, int rendererIndex) {
        TaskFactory factory = (TaskFactory) owner;
        TaskFactoryCallback callback = new TaskFactoryCallback(factory);
        // rendererIndex must lie inside the selection array, or this throws.
        int selected = ((int[]) message)[rendererIndex];
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // One task per entry of the group, each with its own format support value
        for (int index = 0; index < trackGroup.length; index++) {
            // formatSupport needs at least trackGroup.length entries. Each task shares one
            // callback and selected value and differs only in index and support.
            int support = formatSupport[index];
            TaskParameters parameters = (TaskParameters) payload;
            builder.add(new TaskFactory.TrackTask(rendererIndex, trackGroup, index, parameters, support, allowFlag, callback, selected));
        }
        return builder.build();
    }

    @Override
    public void deliver(Delivery delivery) {
        NousConductorRepositoryImpl.startDownload((NousConductorRepositoryImpl) owner, allowFlag, (Context) payload, (NousConductorRepositoryImpl.DownloadDataMessage) message, delivery);
    }

    /**
     * Takes its arguments in a different order from the first constructor, with payload before
     * allowFlag.
     */
    public DownloadDataCallback(TaskFactory owner, TaskParameters payload, boolean allowFlag, int[] message) {
        this.owner = owner;
        this.payload = payload;
        this.allowFlag = allowFlag;
        this.message = message;
    }
}
