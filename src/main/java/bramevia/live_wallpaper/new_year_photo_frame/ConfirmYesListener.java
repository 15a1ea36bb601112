package bramevia.live_wallpaper.new_year_photo_frame;

 /**
  * YES of the delete-image dialog: removes the active photo from the canvas, as a sticker's YES
  * does.
  */
 class ConfirmYesListener extends CancelAndRemoveStickerListener {
    ConfirmYesListener(SecondClass activity){
        super(activity);
    }
}
