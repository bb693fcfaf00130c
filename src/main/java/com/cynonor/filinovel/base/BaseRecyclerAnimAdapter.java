package com.cynonor.filinovel.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;

public abstract class BaseRecyclerAnimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int lastAnimatedPosition = 0;

    public final void animateItem(View view, int position) {
        // Only positions past the last animated one fade in, so scrolling back does not replay the
        // animation. Position 0 and NO_POSITION (-1) never animate while the mark starts at 0.
        if (position > lastAnimatedPosition) { // Verifica si la posición actual es mayor que la última animada
            // Crear una nueva instancia de la animación en cada llamada
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_in_alpha);

            // Aplicar la animación solo si la vista no tiene ya una animación en curso
            if (view.getAnimation() == null) {
                view.startAnimation(animation);
                // The mark only advances when an animation actually started.
                lastAnimatedPosition = position; // Actualiza la última posición animada
            }
        }
    }

    // Método para reiniciar la última posición animada
    public void resetAnimation() {
        // Call this after replacing the data so items fade in again from the top.
        lastAnimatedPosition = 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        View view = holder.itemView;

        // Aplicar animación solo si la vista no tiene una animación ya en curso
        if (view.getAnimation() == null) {
            animateItem(view, holder.getAdapterPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Limpiar la animación al salir de la vista
        if (holder.itemView.getAnimation() != null) {
            // Clearing on detach lets the getAnimation() == null check pass the next time this
            // view is attached.
            holder.itemView.clearAnimation();
            holder.itemView.setAnimation(null);
        }
    }
}
