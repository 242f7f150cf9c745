/*
 * Builds a dialog entirely in its constructor. It sets a heading, a banner image picked by count,
 * and body text, and its close button dismisses it.
 */
package com.lorratro.gunsn_roses.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorratro.gunsn_roses.R;

public class AppTalking_CustomDialog extends Dialog{
   private TextView txt_contents;  //내용을 출력해 줄 텍스트뷰
   private TextView textView5; //배너 아래의 큰 글씨
   private ImageView imageView; //배너 글씨

   private Button btn_shutdown; //종료버튼

   /**
    * Counts 1 to 15 select the drawable with the matching number, so count 3 shows
    * appstaking_home_item_img_3. Any other value, such as 0 or 16, keeps the image set in the
    * layout.
    */
   public AppTalking_CustomDialog(Context context, int count, String menu_text, String info) {
      super(context);

      // Must come before the findViewById calls, which search this content.
      setContentView(R.layout.activity_custom_dialog);

      txt_contents = findViewById(R.id.txt_contents);
      
      textView5 = findViewById(R.id.textView5); //큰 글씨
      textView5.setText(menu_text);

      imageView = findViewById(R.id.imageView); //배너 글씨
      if(count == 1){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_1);
      }
      else if(count == 2){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_2);
      }
      else if(count == 3){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_3);
      }
      else if(count == 4){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_4);
      }
      else if(count == 5){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_5);
      }
      else if(count == 6){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_6);
      }
      else if(count == 7){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_7);
      }
      else if(count == 8){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_8);
      }
      else if(count == 9){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_9);
      }
      else if(count == 10){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_10);
      }
      else if(count == 11){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_11);
      }
      else if(count == 12){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_12);
      }
      else if(count == 13){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_13);
      }
      else if(count == 14){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_14);
      }
      else if(count == 15){
         imageView.setImageResource(R.drawable.appstaking_home_item_img_15);
      }
      // The body text is set after the image, so it does not depend on count.
      txt_contents.setText(info);

      btn_shutdown = findViewById(R.id.btn_shutdown); //종료 버튼을 누를경우
      // Only closes the dialog and records no result.
      btn_shutdown.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            dismiss();

         }
      });
   }
}
