package app.reducers

import android.content.Context
import androidx.navigation.fragment.findNavController
import app.admin.ContentSyncViewModel
import app.analytics.TrackerHolder
import app.audio.format.TimeFormat
import app.audio2.BaseAudioLayer
import app.audio2.FilteredAudioLayer
import app.audio2.GuidanceViewModel
import app.di2.AppModules
import app.download.DataDeleted
import app.download.DataLoaded
import app.download.DeleteError
import app.download.DownloadEvent
import app.download.DownloadViewState
import app.input.ClearInputChange
import app.input.InputChange
import app.input.InputState
import app.input.OpenPoiErrorChange
import app.input.ResetInputChange
import app.data.KeypadViewModel
import logging.Logger2.AppLogger
import app.poistate.AudioCompletedChange
import app.poistate.AudioPauseChange
import app.poistate.AudioStartChange
import app.poistate.AudioState
import app.poistate.DislikedChange
import app.poistate.LikedChange
import app.poistate.PlayerPreparedChange
import app.poistate.PoiChange
import app.poistate.VideoReadyChange
import app.webgame.MoralQuizPresenter
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.RenderState
import com.zallanex.jmb.poi.POIViewModel
import com.zallanex.jmb.poi.audioplayer.PlayerType
import com.zallanex.jmb.poi.mvi.PoiStateType
import com.zallanex.jmb.tourinfo.StationType
import com.zallanex.jmb.tourselection.TourSelectionFragment
import com.zallanex.jmb.utils.BottomNavigationItems
import com.zallanex.jmb.utils.LanguageUtils
import com.torrivio.ngcontentmanager.data.db.entities.NGTour
import kotlin.jvm.internal.Ref
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** Callbacks and state reducers selected by [caseIndex]; [target] is the object each one works on. */
class ReducerDispatch(
  @JvmField val caseIndex: Int,
  @JvmField val target: Any?
) : b6.p_2<Any?, Any?, Any?> {
  /**
   * Picks the branch by caseIndex and casts p1 and p2 to the types that branch expects, so a wrong
   * pairing fails with a ClassCastException. In cases 2 to 7 and the else branch, p1 is the
   * previous state and p2 the change, and the result is the next state. Case 0 takes a category id
   * and a color resource id and returns Unit. Case 1 takes a Koin Scope and ignores p2.
   */
  override fun e(p1: Any?, p2: Any?): Any? = when (caseIndex) {
    0 -> {
      val fragment = target as TourSelectionFragment

      // Marks discover as selected and then switches the activity's navigation. Bottom item 1 is
      // chosen only when the language LiveData equals the dl language code; any other value, null
      // included, selects the KEYPAD item.
      fun onDiscoverClicked() {
        fragment.tourStatusService.isDiscoverSelected = true
        (fragment.requireActivity() as MainActivity).navigateTo(2131362363)
        if (fragment.optionsMenuController.value.languageLiveData.value ==
          LanguageUtils.Companion.AppLanguageCodes.dl.toString()
        ) {
          (fragment.requireActivity() as MainActivity).setBottomNavigationItem(1)
        } else {
          (fragment.requireActivity() as MainActivity).setBottomNavigationItem(BottomNavigationItems.KEYPAD.value)
        }
        (fragment.requireActivity() as MainActivity).selectedItemId = 2131362364
        TrackerHolder.TrackerFacade.trackScreen("DISCOVER")
      }

      // Clears the tooltip and selection state before tracking and navigating. The tracked name
      // uses the German title, with an empty string when there is none.
      fun openTourWebViewFragment(tour: NGTour) {
        fragment.tourStatusService.resetTooltip()
        fragment.tourStatusService.resetSelection()
        TrackerHolder.TrackerFacade.trackScreen("NEWS - " + (tour.getTitle("de") ?: ""))
        fragment.findNavController().navigate(
          ActionTourSelectionFragmentToWebViewFragment(tour.listeningTime ?: "")
        )
      }

      // cellBackgroundColor is a color resource id that is resolved to a color int here through
      // requireContext(), so the fragment must be attached. The station count includes only
      // stations whose type equals StationType.DEFAULT. A null language falls back to "xx" in the
      // isTourActive check.
      fun navigateTourFragment(
        tour: NGTour,
        cellBackgroundColor: Int
      ) {
        fragment.findNavController().navigate(
          ActionTourSelectionFragmentToTourInfoFragment(
            tour.title ?: "",
            tour.id,
            fragment.requireContext().getColor(cellBackgroundColor),
            tour.description ?: "",
            tour.tourTime ?: "",
            tour.imageFile?.href ?: "",
            tour.stations
              .filter { it.type == StationType.DEFAULT.type }.size,
            tour.isTourActive(fragment.optionsMenuController.value.languageLiveData.value ?: "xx"),
            tour.getTitle("de") ?: "",
          )
        )
      }
      // Looks the tour up by the clicked id in fragment.tours, so a missing entry or a non-NGTour
      // value fails the cast.
      fun getStation(categoryId: Int): NGTour =
        fragment.tours[categoryId] as NGTour

      // Id 0 is reserved for discover and never looks up a tour. Any other id is looked up, and
      // type "3" opens the web view while every other type opens the tour info screen. For
      // example, id 4 with type "3" goes to the web view and id 4 with type "1" goes to tour info.
      fun onCategoryClicked(categoryId: Int, cellBackgroundColor: Int) {
        fragment.tourStatusService.resetTooltip()
        fragment.tourStatusService.resetSelection()
        if (categoryId == 0) {
          onDiscoverClicked()
        } else if (getStation(categoryId).type == "3") {
          openTourWebViewFragment(getStation(categoryId))
        } else {
          navigateTourFragment(getStation(categoryId), cellBackgroundColor)
        }
      }
      // Branch 0 returns Unit whatever the click leads to.
      onCategoryClicked(p1 as Int, p2 as Int)
      Unit
    }
    1 -> {
      val scope = p1 as Scope
      val applicationContext: Context = scope.androidContext().applicationContext
      // Reads the key from the ObjectRef when the factory runs, not when it was captured, so a
      // later assignment to the ref's element is the key that is used.
      val key = (target as Ref.ObjectRef<*>).element as String
      AppModules.initContentManager(applicationContext, key)
    }
    2 -> {
      // copy$default keeps each field whose bit is set in the mask (2 downloadState, 4 percentage,
      // 8 source, 16 dbVersionNo) and takes the argument for the others.
      fun reduce(previousState: DownloadViewState, event: DownloadEvent) = when (event) {
        is DownloadEvent.LoadData -> {
          // Mask 22 is 16+4+2, so dbVersionNo, percentage and downloadState are kept while
          // renderState and source come from the arguments.
          DownloadViewState.`copy$default`(previousState, RenderState.loadingData, null, null, event.source, null, 22)
        }
        is DownloadEvent.DownloadPercentage -> {
          // Mask 26 is 16+8+2, which replaces only renderState and percentage.
          DownloadViewState.`copy$default`(previousState, RenderState.loadingData, null, event.percentage, null, null, 26)
        }
        is DataLoaded -> {
          // Mask 14 is 8+4+2, so dbVersionNo is replaced by the build number read from the
          // database through the ContentSyncViewModel target, turned into a string.
          DownloadViewState.`copy$default`(
            previousState, RenderState.dataLoaded, null, null, null,
            (target as ContentSyncViewModel).contentManager.getBuildNumberFromDb().toString(), 14
          )
        }
        is DownloadEvent.LoadError -> {
          // Mask 28 is 16+8+4, so the error's state goes into downloadState while percentage,
          // source and dbVersionNo are kept.
          DownloadViewState.`copy$default`(previousState, RenderState.loadError, event.state, null, null, null, 28)
        }
        is DeleteError -> {
          // Mask 30 is 2+4+8+16, so everything except renderState is kept. The same mask is used
          // for DataDeleted below.
          DownloadViewState.`copy$default`(previousState, RenderState.dataDeleteError, null, null, null, null, 30)
        }
        is DataDeleted -> {
          DownloadViewState.`copy$default`(previousState, RenderState.dataDeleted, null, null, null, null, 30)
        }
        else -> throw NoWhenBranchMatchedException()
      }
      // Any other DownloadEvent subtype reaches the else branch and throws
      // NoWhenBranchMatchedException.
      reduce(previousState = (p1 as DownloadViewState), event = (p2 as DownloadEvent))
    }
    3 -> {
      // The typed digits live on the view model, not in InputState. The state only signals through
      // renderState which field changed.
      val keypad = target as KeypadViewModel
      fun reduce(
        previousState: InputState,
        change: InputChange
      ): InputState = when (change) {
        is InputChange.Digit -> {
          // Appends the digit as text, so "12" followed by digit 3 becomes "123". There is no
          // length limit here.
          keypad.inputNumber = keypad.inputNumber + change.digit
          previousState.copy(
            renderState = RenderState.chagedInputNumber
          )
        }
        is InputChange.AdminDigit -> {
          // Admin digits build up in a separate string, so they never mix with the normal input
          // number.
          keypad.adminInputNumber = keypad.adminInputNumber + change.digit
          previousState.copy(
            renderState = RenderState.chagedAdminInputNumber
          )
        }
        is ClearInputChange -> {
          // Clears only the normal number. Admin input is cleared only by ResetInputChange.
          keypad.inputNumber = ""
          // renderState is set to the same value as for a digit, so observers re-read the now
          // empty number.
          previousState.copy(
            renderState = RenderState.chagedInputNumber
          )
        }
        is InputChange.OpenPoi -> InputState(
          renderState = RenderState.openPOI,
          stationId = change.stationEntry,
        )
        is OpenPoiErrorChange -> previousState.copy(renderState = RenderState.loadError)
        is ResetInputChange -> {
          // Clears both buffers before going back to idle.
          keypad.inputNumber = ""
          keypad.adminInputNumber = ""
          previousState.copy(renderState = RenderState.idle)
        }
      }
      reduce(previousState = (p1 as InputState), change = (p2 as InputChange))
    }
    4 -> {
      // LoadStation and PlayerPreparedChange read the player objects from this view model. Every
      // other change uses only previousState and the change itself.
      val poiViewModel = target as POIViewModel
      fun reduce(
        previousState: AudioState,
        change: PoiChange,
      ): AudioState = when (change) {
        is PoiChange.LoadStation -> previousState.copy(
          type = PoiStateType.STATION_LOADED,
          isLoading = false,
          station = change.station,
          isPlayerReady = change.isPlayerReady,
          posterExists = change.posterExists,
          player = poiViewModel.exoPlayer,
          bundle = change.bundle,
        )

        is PoiChange.ShowGuidance -> previousState.copy(
          type = PoiStateType.GUIDANCE_LOADED,
          guidance = change.guidance,
        )

        is AudioStartChange -> previousState.copy(
          type = PoiStateType.AUDIO_START,
          isLoading = false,
          isPlayerReady = true,
          isAudioStart = true,
        )

        is AudioPauseChange -> previousState.copy(
          type = PoiStateType.AUDIO_PAUSE,
          isLoading = false,
          isPlayerReady = true,
          isAudioStart = false,
        )

        is PoiChange.Progress -> previousState.copy(
          type = PoiStateType.PROGRESS,
          currentPosition = change.position,
          currentPositionText = change.positionText,
        )

        is AudioCompletedChange -> previousState.copy(
          type = PoiStateType.AUDIO_COMPLETED,
          isAudioStart = false,
          currentPosition = 0,
          currentPositionText = "00:00",
        )

        is VideoReadyChange -> previousState.copy(
          type = PoiStateType.VIDEO_READY_AND_WILL_BE_PLAYED,
        )

        is PlayerPreparedChange -> previousState.copy(
          type = PoiStateType.PLAYER_PREPARED,
          isLoading = false,
          isPlayerReady = true,
          durationNumber = poiViewModel.audioPlayer.getDuration(PlayerType.MAIN),
          durationText = TimeFormat.Companion.formatMillis(
            poiViewModel.audioPlayer.getDuration(PlayerType.MAIN)
          ),
        )

        is LikedChange -> previousState.copy(
          type = PoiStateType.LIKED,
        )

        is DislikedChange -> previousState.copy(
          type = PoiStateType.DISLIKED,
        )

        is PoiChange.ClickedOther -> {
          // Only the type and applicationId change. Playback fields stay as they were.
          previousState.copy(
            type = PoiStateType.CLICKED_OTHER_STATION,
            applicationId = change.applicationId
          )
        }

        is PoiChange.Reset -> previousState.copy(
          type = PoiStateType.AUDIO_RESET,
          isAudioStart = false,
          currentPosition = 0,
          currentPositionText = "00:00",
          durationNumber = 0,
          durationText = "--:--",
        )
      }

      // Unlike case 5, Reset here also sets currentPositionText to "00:00" and sets durationText
      // to "--:--".
      reduce(
        previousState = (p1 as AudioState),
        change = (p2 as PoiChange),
      )
    }
    5 -> {
      // Uses the SECONDARY player's duration, while case 4 uses MAIN. Changes with no branch here,
      // such as LoadStation, ShowGuidance, Liked or Disliked, go to the else branch and keep the
      // state unchanged.
      val reduce: (AudioState, PoiChange) -> AudioState = { prevState, changeEvent ->
        when (changeEvent) {
          is AudioStartChange ->
            prevState.copy(
              type = PoiStateType.AUDIO_START,
              isLoading = false,
              isPlayerReady = true,
              isAudioStart = true
            )

          is AudioPauseChange ->
            prevState.copy(
              type = PoiStateType.AUDIO_PAUSE,
              isLoading = false,
              isPlayerReady = true,
              isAudioStart = false
            )

          is PoiChange.Progress ->
            prevState.copy(
              type = PoiStateType.PROGRESS,
              currentPosition = changeEvent.position,
              currentPositionText = changeEvent.positionText
            )

          is PlayerPreparedChange -> {
            // Only this branch reads target, casting it to BaseAudioLayer, so every caller
            // delegating to case 5 must pass a target of that type once a PlayerPreparedChange
            // arrives.
            AppLogger.debug("BaseAudioViewModel: Player Prepared")
            val layer = target as BaseAudioLayer
            // getDuration is called twice, once for the number and once for the text. The two
            // values match only if the duration does not change between the calls.
            prevState.copy(
              type = PoiStateType.PLAYER_PREPARED,
              isLoading = false,
              isPlayerReady = true,
              durationNumber = layer.player.getDuration(PlayerType.SECONDARY),
              durationText =
                TimeFormat.Companion.formatMillis(
                  layer.player.getDuration(PlayerType.SECONDARY)
                )
            )
          }

          is AudioCompletedChange ->
            prevState.copy(
              type = PoiStateType.AUDIO_COMPLETED,
              isAudioStart = false
            )

          is PoiChange.Reset ->
            prevState.copy(
              type = PoiStateType.AUDIO_RESET,
              isAudioStart = false,
              currentPosition = 0,
              durationNumber = 0,
              durationText = "00:00",
              nextAudioUrl = changeEvent.nextAudioUrl,
              nextAudioCode = changeEvent.nextAudioCode,
              nextAudioTitle = changeEvent.nextAudioTitle
            )

          else -> {
            // Unknown changes are logged and return an equal copy, so a state type is never lost.
            AppLogger.debug("BaseAudioViewModel: Unknown Change")
            // copy() with no arguments gives an equal but separate instance of the previous state.
            prevState.copy()
          }
        }
      }

      reduce(p1 as AudioState, p2 as PoiChange)
    }
    6 -> {
      // Loading a station here clears the station and marks the player not ready, instead of
      // storing the loaded station. Every other change is handed to a ReducerDispatch built with
      // case 5 and the same target.
      val reduce: (AudioState, PoiChange) -> AudioState = { state, change ->
        when (change) {
          is PoiChange.LoadStation ->
            state.copy(
              type = PoiStateType.STATION_LOADED,
              station = null,
              isPlayerReady = false
            )
          else -> ReducerDispatch(5, target as FilteredAudioLayer).invoke(state, change) as AudioState
        }
      }
      // The FilteredAudioLayer target is passed on to case 5, where a PlayerPreparedChange casts
      // it to BaseAudioLayer.
      reduce(p1 as AudioState, p2 as PoiChange)
    }
    7 -> {
      // Handles LoadStation the same way as case 6. Every other change goes to case 5 with the
      // GuidanceViewModel as target.
      fun reduce(previousState: AudioState, change: PoiChange): AudioState =
        when (change) {
          is PoiChange.LoadStation -> previousState.copy(
            type = PoiStateType.STATION_LOADED,
            station = null,
            isPlayerReady = false,
          )

          else -> ReducerDispatch(5, target as GuidanceViewModel).invoke(previousState, change) as AudioState
        }
      // Gives the same result as case 6 for the same input, apart from the type of target passed
      // to case 5.
      reduce(previousState = (p1 as AudioState), change = (p2 as PoiChange))
    }
    else -> {
      // Handles LoadStation the same way as cases 6 and 7. Every other change goes to case 5 with
      // the MoralQuizPresenter as target, so every caseIndex above 7 ends up here.
      fun reduce(previousState: AudioState, change: PoiChange): AudioState =
        when (change) {
          is PoiChange.LoadStation -> previousState.copy(
            type = PoiStateType.STATION_LOADED,
            station = null,
            isPlayerReady = false,
          )

          else -> ReducerDispatch(5, target as MoralQuizPresenter).invoke(previousState, change) as AudioState
        }
      // p1 and p2 must be an AudioState and a PoiChange, as in cases 4 to 7.
      reduce(previousState = (p1 as AudioState), change = (p2 as PoiChange))
    }
  }
}
