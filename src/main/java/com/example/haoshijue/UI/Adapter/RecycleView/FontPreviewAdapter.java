/*
 * Lists preview rows, each pairing a style text with an optional handwriting image decoded from a
 * local file path.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Net.Model.FontPreviewData;
import com.example.haoshijue.databinding.ItemWriteTextBinding;
import com.hengku.goodvision.R;

import java.util.List;

public class FontPreviewAdapter extends RecyclerView.Adapter<FontPreviewAdapter.ViewHolder>{

    public Context context;
    public List<FontPreviewData> fontPreviewDataList;
    public ItemWriteTextBinding binding;

    public FontPreviewAdapter(Context context, List<FontPreviewData> fontPreviewDataList){
        this.context = context;
        this.fontPreviewDataList = fontPreviewDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // binding keeps only the most recent inflation; rows read their own holder.binding.
       binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_write_text,parent,false);
       return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      FontPreviewData fontPreviewData = fontPreviewDataList.get(position);
      holder.binding.styleText.setText(fontPreviewData.getStyleText());
      // An empty writePath means no image, and the path must not be null. decodeFile reads and
      // decodes the whole file on the calling thread at every bind. It yields null for a missing
      // or unreadable file, which leaves the image empty.
      if(!fontPreviewData.getWritePath().equals("")){
          Bitmap fontBitmap = BitmapFactory.decodeFile(fontPreviewData.getWritePath());
          holder.binding.writeText.setImageBitmap(fontBitmap);
      } else {
          // A recycled row may still show another item's image.
          holder.binding.writeText.setImageDrawable(null);
      }
    }

    @Override
    public int getItemCount() {
        return fontPreviewDataList.size();
    }

    /**
     * Wraps the row's data-binding object, so binds reach its views without findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public ItemWriteTextBinding binding;

        public ViewHolder(ItemWriteTextBinding itemView){
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
