/*
 * Shows a user's fonts in one list whose row layout depends on each bean's status: a section
 * title, a font still being written with its progress toward 15 characters, a font being
 * generated, or a finished font that can be put into use. getItemViewType maps the status to a
 * view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it after
 * checking the holder's class. The finished row in use is tracked by completePosition together
 * with the shared Constant.FontData path. Choosing another font stores its file path, repaints the
 * list and tells StartFontUsingListener; after two seconds it restarts MainActivity in a fresh
 * task.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontStateApi.FontStateBean;
import com.example.haoshijue.UI.Activity.Font.FontWriteActivity;
import com.example.haoshijue.UI.Activity.Font.MyFontActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.databinding.ItemStateTitileBinding;
import com.example.haoshijue.databinding.ItemWriteCompleteBinding;
import com.example.haoshijue.databinding.ItemWriteGenerationBinding;
import com.example.haoshijue.databinding.ItemWritingBinding;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.io.File;
import java.util.List;

public class FontStateAdapter extends RecyclerView.Adapter{

    public Context context;
    public List<FontStateBean> fontStateBeanList;
    public StartFontUsingListener startFontUsingListener;
    /**
     * Position of the finished font shown as in use; -1 means none yet. It is set from the
     * server's active flag during binding, or by a tap.
     */
    public int completePosition = -1;

    /**
     * Receives the font id and activeFlag 1 when the user picks a finished font.
     */
    public interface StartFontUsingListener{
        public void startUsingFont(int fontId, int activeFlag);
    }

    /**
     * Section heading row; its text is the bean's font name.
     */
    public class TitleHolder extends RecyclerView.ViewHolder{

        public ItemStateTitileBinding binding;

        public TitleHolder(ItemStateTitileBinding itemView){
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemStateTitileBinding getBinding(){
            return binding;
        }
    }

    public class WritingHolder extends RecyclerView.ViewHolder{

        public ItemWritingBinding binding;

        public WritingHolder(ItemWritingBinding itemView){
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemWritingBinding getBinding(){
            return binding;
        }
    }

    public class GenerationHolder extends RecyclerView.ViewHolder{

        public ItemWriteGenerationBinding binding;

        public GenerationHolder(ItemWriteGenerationBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemWriteGenerationBinding getBinding(){
            return binding;
        }
    }

    public class CompleteHolder extends RecyclerView.ViewHolder{

        public ItemWriteCompleteBinding binding;

        public CompleteHolder(ItemWriteCompleteBinding itemView){
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemWriteCompleteBinding getBinding(){
            return binding;
        }
    }

    public FontStateAdapter(Context context, List<FontStateBean> fontStateBeanList){
          this.context = context;
          this.fontStateBeanList = fontStateBeanList;
    }

    @Override
    public int getItemViewType(int position) {
        int state = fontStateBeanList.get(position).getStatus();
        if(state == 4){
            return 4;
        } else if(state == 1){
            return 1;
        } else if(state == 2){
            return 2;
        } else {
            return 3;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        switch (viewType){
            case 1:
                ItemWritingBinding writingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_writing,parent,false);
                viewHolder = new WritingHolder(writingBinding);
                break;
            case 2:
                ItemWriteGenerationBinding generationBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_write_generation,parent,false);
                viewHolder = new GenerationHolder(generationBinding);
                break;
            case 3:
                ItemWriteCompleteBinding completeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_write_complete,parent,false);
                viewHolder = new CompleteHolder(completeBinding);
                break;
            case 4:
                ItemStateTitileBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_state_titile,parent,false);
                viewHolder = new TitleHolder(titleBinding);
                break;
            default:
                 viewHolder = null;
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        FontStateBean fontStateBean = fontStateBeanList.get(position);
          if(holder instanceof TitleHolder){
              ((TitleHolder)holder).getBinding().stateName.setText(fontStateBean.getFontName());
          }

          // A writing row shows the written count out of 15 and underlines the continue link.
          // setFlags replaces every paint flag, so antialiasing is switched back on right after.
          if(holder instanceof WritingHolder){
               ((WritingHolder)holder).getBinding().writingName.setText(fontStateBean.getFontName());
               ((WritingHolder)holder).getBinding().writingCount.setText(fontStateBean.getWords() + "/15");
               ((WritingHolder)holder).getBinding().continueWrite.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
               ((WritingHolder)holder).getBinding().continueWrite.getPaint().setAntiAlias(true);
               // Progress is a percentage of 15 characters, capped at 100. For example, 6
               // characters gives 6 × 100/15 = 40, and 20 characters gives 100.
               if(fontStateBean.getWords() >= 15){
                   ((WritingHolder)holder).getBinding().writingProgress.setEndProgress(100);
               } else {
                   ((WritingHolder)holder).getBinding().writingProgress.
                           setEndProgress(fontStateBean.getWords() * (100f/15));
               }
               ((WritingHolder)holder).getBinding().writingProgress.startProgressAnimation();
               ((WritingHolder)holder).getBinding().continueWrite.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Reopens the writing screen in continue mode (is_continue 1) for this
                       // font, passing its name and id.
                       Intent intent = new Intent(context, FontWriteActivity.class);
                       intent.putExtra("write_name", fontStateBean.getFontName());
                       intent.putExtra("is_continue",1);
                       intent.putExtra("continue_id"
                               ,fontStateBean.getId());
                       context.startActivity(intent);
                   }
               });
          }

          // A generating row shows only the name.
          if(holder instanceof GenerationHolder){
                ((GenerationHolder)holder).getBinding().generationName.setText(fontStateBean.getFontName());
          }

          if(holder instanceof CompleteHolder){
                ((CompleteHolder)holder).getBinding().completeName.setText(fontStateBean.getFontName());

                // The file name is the text after the last '/' in the pack path, so a path ending
                // in "/fonts/abc.ttf" gives "abc.ttf". A path with no '/' is used whole:
                // lastIndexOf returns -1, so the substring starts at 0.
                String ttfName = fontStateBean.getFontPackPath().
                        substring(fontStateBean.getFontPackPath().lastIndexOf("/")+1);
                // The font file is looked for in the app's external files directory "FontTTF".
                // This same path is the one saved when the font is chosen.
                String savePath = context.getExternalFilesDir("FontTTF").getAbsolutePath() +
                       File.separator + ttfName;

                File file = new File(savePath);
                // The typeface is applied only when the file exists; otherwise the text is reset to
                // the default typeface, as a recycled row may hold another font's.
                if(file.exists()){
                    // Typeface.createFromFile reads the file on every bind of a finished row.
                    Typeface typeface = Typeface.createFromFile(file);
                    ((CompleteHolder)holder).getBinding().completeText.setTypeface(typeface);
                } else {
                    ((CompleteHolder)holder).getBinding().completeText.setTypeface(Typeface.DEFAULT);
                }

                // The server's active flag sets completePosition only while no row holds it, so a
                // font the user picked since is not moved back to the row the server had active.
                if(completePosition == -1 && fontStateBean.getActiveFlag() == 1){
                     completePosition = position;
                }

                // The in-use style needs this row to be completePosition and Constant.FontData to
                // be non-empty; with no font path stored, every finished row offers to start using
                // it. setFlags(0) removes the underline from the in-use label, and the other
                // branch turns it back on, because holders are reused across rows.
                if(completePosition == position && !Constant.FontData.isEmpty()){
                      ((CompleteHolder)holder).getBinding().fontSelect.setText(R.string.start_used);
                      ((CompleteHolder)holder).getBinding().fontSelect.
                              setTextColor(context.getColor(R.color.text_white1));
                      ((CompleteHolder)holder).getBinding().fontSelect.
                              setBackgroundResource(R.drawable.start_used);
                      ((CompleteHolder)holder).getBinding().fontSelect.
                             getPaint().setFlags(0);
                } else {
                      ((CompleteHolder)holder).getBinding().fontSelect.setText(R.string.start_to_used);
                      ((CompleteHolder)holder).getBinding().fontSelect.
                              setTextColor(context.getColor(R.color.text_blue3));
                      ((CompleteHolder)holder).getBinding().fontSelect.
                              setBackgroundColor(context.getColor(R.color.text_white1));
                      ((CompleteHolder)holder).getBinding().fontSelect.getPaint().
                              setFlags(Paint.UNDERLINE_TEXT_FLAG);
                      ((CompleteHolder)holder).getBinding().fontSelect.getPaint().
                              setAntiAlias(true);
                }

                ((CompleteHolder)holder).getBinding().fontSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the font shown in use only shows a toast saying it is in use.
                        if(completePosition == position && !Constant.FontData.isEmpty()){
                            Toast.makeText(context,"该字体正在使用",Toast.LENGTH_SHORT).show();
                        } else {
                            // Saves the chosen file path under "font_path" in MMKV and in
                            // Constant.FontData, so the choice persists and the in-use check above
                            // passes for this row.
                            MMKV.defaultMMKV().encode("font_path",savePath);
                            Constant.FontData = savePath;
                            completePosition = position;
                            // Rebinds every row, so the old in-use row returns to the default
                            // style.
                            notifyDataSetChanged();
                            startFontUsingListener.startUsingFont(fontStateBean.getId(),1);
                            MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(context, "设置中，请稍等");
                            mMiniLoadingDialog.show();
                            // Handler() binds to this thread's looper, the main one during a
                            // click, so the delayed code runs on the UI thread after 2000 ms.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mMiniLoadingDialog.dismiss();
                                    Intent intent = new Intent(context, MainActivity.class);
                                    // NEW_TASK together with CLEAR_TASK finishes every activity in
                                    // the task, this one included, and starts MainActivity as the
                                    // task's only activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // The cast requires context to be a MyFontActivity; any other
                                    // context makes it throw ClassCastException.
                                    ActivityOptionsCompat option = ActivityOptionsCompat
                                            .makeSceneTransitionAnimation((MyFontActivity)context);
                                    ContextCompat.startActivity(context, intent, option.toBundle());
                                }
                            },2000);
                        }
                    }
                });
          }
    }

    @Override
    public int getItemCount() {
        return fontStateBeanList.size();
    }

    /**
     * Must be called before a finished font can be chosen, because the tap handler calls the
     * listener without a null check.
     */
    public void setStartFontUsingListener(StartFontUsingListener startFontUsingListener){
         this.startFontUsingListener = startFontUsingListener;
    }

}
